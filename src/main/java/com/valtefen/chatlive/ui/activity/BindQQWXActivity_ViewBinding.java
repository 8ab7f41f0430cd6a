/*
 * Binds seven views of a BindQQWXActivity, including two RelativeLayout rows and a SwitchButton
 * from the app's widget package, and clears them on unbind. The constructor stores the target
 * before any lookup so that unbind can find it later. unbind nulls every field the constructor set
 * and then the target.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.switchbutton.SwitchButton;

public class BindQQWXActivity_ViewBinding<T extends BindQQWXActivity> implements Unbinder {
  protected T target;

  public BindQQWXActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.text_right = finder.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
    target.bind_type = finder.findRequiredViewAsType(source, R.id.bind_type, "field 'bind_type'", TextView.class);
    target.phoneTxt = finder.findRequiredViewAsType(source, R.id.phoneTxt, "field 'phoneTxt'", EditText.class);
    target.locationRl = finder.findRequiredViewAsType(source, R.id.location_rl, "field 'locationRl'", RelativeLayout.class);
    target.wqRl = finder.findRequiredViewAsType(source, R.id.wq_rl, "field 'wqRl'", RelativeLayout.class);
    // The view under location_switch must be a SwitchButton or a subclass of it, or the typed
    // lookup throws.
    target.locationSwitch = finder.findRequiredViewAsType(source, R.id.location_switch, "field 'locationSwitch'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.text_right = null;
    target.bind_type = null;
    target.phoneTxt = null;
    target.locationRl = null;
    target.wqRl = null;
    target.locationSwitch = null;

    this.target = null;
  }
}
