/*
 * Wires SettingActivity's view fields to views found in the source by resource id, and clears them
 * again on unbind. The constructor assigns twelve fields through the Finder. unbind nulls the same
 * twelve fields and then drops the target reference, so each binding can be cleared only once.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as already cleared.
   */
  protected T target;

  public SettingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the source or the view is not of the
    // given class. The quoted field name labels that failure.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.phoneLayout = finder.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", RelativeLayout.class);
    target.locationLayout = finder.findRequiredViewAsType(source, R.id.locationLayout, "field 'locationLayout'", RelativeLayout.class);
    target.wxLayout = finder.findRequiredViewAsType(source, R.id.wxLayout, "field 'wxLayout'", RelativeLayout.class);
    target.qqLayout = finder.findRequiredViewAsType(source, R.id.qqLayout, "field 'qqLayout'", RelativeLayout.class);
    target.aboutUs = finder.findRequiredViewAsType(source, R.id.aboutUs, "field 'aboutUs'", RelativeLayout.class);
    target.onLineService = finder.findRequiredViewAsType(source, R.id.onLineService, "field 'onLineService'", RelativeLayout.class);
    // The field is named mExit but its id is ac_set_exit, so the failure label quotes the field
    // name rather than the id.
    target.mExit = finder.findRequiredViewAsType(source, R.id.ac_set_exit, "field 'mExit'", RelativeLayout.class);
    target.phoneNum = finder.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.wxBind = finder.findRequiredViewAsType(source, R.id.wxBind, "field 'wxBind'", TextView.class);
    target.qqBind = finder.findRequiredViewAsType(source, R.id.qqBind, "field 'qqBind'", TextView.class);
    target.versionName = finder.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently, because the first call set target to
    // null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the activity drop its view references. Any field added to the
    // constructor must also be cleared here.
    target.tv_title_center = null;
    target.phoneLayout = null;
    target.locationLayout = null;
    target.wxLayout = null;
    target.qqLayout = null;
    target.aboutUs = null;
    target.onLineService = null;
    target.mExit = null;
    target.phoneNum = null;
    target.wxBind = null;
    target.qqBind = null;
    target.versionName = null;

    this.target = null;
  }
}
