/*
 * Fills the activity's two title-bar TextView fields from the source when constructed, and nulls
 * them on unbind. Unbind is allowed only once, after which the target reference is dropped.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class TaskLobbyActivity_ViewBinding<T extends com.valtefen.chatlive.ui.activity.TaskLobbyActivity> implements Unbinder {
  protected T target;

  public TaskLobbyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.text_right = finder.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.text_right = null;

    this.target = null;
  }
}
