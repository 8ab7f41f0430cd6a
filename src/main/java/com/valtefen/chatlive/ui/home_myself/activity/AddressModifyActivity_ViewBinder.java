/*
 * Butter Knife entry point that, given an AddressModifyActivity, creates its
 * AddressModifyActivity_ViewBinding to find the form's views and wire their clicks.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AddressModifyActivity_ViewBinder implements ViewBinder<AddressModifyActivity> {
  @Override
  public Unbinder bind(Finder finder, final AddressModifyActivity target, Object source) {
    return new AddressModifyActivity_ViewBinding<>(target, finder, source);
  }
}
