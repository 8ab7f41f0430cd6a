/*
 * Looks up twelve views in source by resource id and stores each in a field of the target
 * ScreeningActivity, then clears those fields on unbind. The constructor must run first, and
 * unbind works only once because it nulls target and a second call throws.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class ScreeningActivity_ViewBinding<T extends ScreeningActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is not found or the view is not of the given class, and the
   * quoted text names the field in that error.
   */
  public ScreeningActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.screening_video = finder.findRequiredViewAsType(source, R.id.screening_video, "field 'screening_video'", ImageView.class);
    target.screening_chat = finder.findRequiredViewAsType(source, R.id.screening_chat, "field 'screening_chat'", ImageView.class);
    target.screening_voice = finder.findRequiredViewAsType(source, R.id.screening_voice, "field 'screening_voice'", ImageView.class);
    target.screening_refresh = finder.findRequiredViewAsType(source, R.id.screening_refresh, "field 'screening_refresh'", ImageView.class);
    target.screening_name = finder.findRequiredViewAsType(source, R.id.screening_name, "field 'screening_name'", TextView.class);
    target.screening_id = finder.findRequiredViewAsType(source, R.id.screening_id, "field 'screening_id'", TextView.class);
    target.screening_icon = finder.findRequiredViewAsType(source, R.id.screening_icon, "field 'screening_icon'", ImageView.class);
    target.my_talent = finder.findRequiredViewAsType(source, R.id.my_talent, "field 'my_talent'", ImageView.class);
    target.my_location = finder.findRequiredViewAsType(source, R.id.my_location, "field 'my_location'", TextView.class);
    target.vip = finder.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
    target.my_sex = finder.findRequiredViewAsType(source, R.id.my_sex, "field 'my_sex'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the null check and the clearing use one reference before this.target is
    // reset.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to its views after unbinding.
    target.tv_title_center = null;
    target.screening_video = null;
    target.screening_chat = null;
    target.screening_voice = null;
    target.screening_refresh = null;
    target.screening_name = null;
    target.screening_id = null;
    target.screening_icon = null;
    target.my_talent = null;
    target.my_location = null;
    target.vip = null;
    target.my_sex = null;

    // Clearing target marks the binding as spent, so a repeated unbind reaches the
    // IllegalStateException.
    this.target = null;
  }
}
