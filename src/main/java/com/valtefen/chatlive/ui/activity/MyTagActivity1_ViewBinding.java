/*
 * Assigns a MyTagActivity1's title TextView and group LinearLayout from the source on
 * construction, and nulls both in unbind.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class MyTagActivity1_ViewBinding<T extends MyTagActivity1> implements Unbinder {
  protected T target;

  public MyTagActivity1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    // The field mGroup is read from R.id.group; the quoted text only labels the field in the error
    // thrown when the view is absent or not a LinearLayout.
    target.mGroup = finder.findRequiredViewAsType(source, R.id.group, "field 'mGroup'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.mGroup = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
