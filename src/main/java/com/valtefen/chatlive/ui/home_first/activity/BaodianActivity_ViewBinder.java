/*
 * ButterKnife binder that creates a BaodianActivity_ViewBinding for the target; the returned
 * Unbinder later clears those bindings.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaodianActivity_ViewBinder implements ViewBinder<BaodianActivity> {
  @Override
  public Unbinder bind(Finder finder, BaodianActivity target, Object source) {
    return new BaodianActivity_ViewBinding<>(target, finder, source);
  }
}
