/*
 * ButterKnife binder that creates a BindsPhoneActivity_ViewBinding for the target; the returned
 * Unbinder later clears those bindings.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindsPhoneActivity_ViewBinder implements ViewBinder<BindsPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, BindsPhoneActivity target, Object source) {
    return new BindsPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
