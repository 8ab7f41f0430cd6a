/*
 * Binds a StepPosterActivity by creating a StepPosterActivity_ViewBinding for it; the returned
 * Unbinder releases those views when unbind() is called.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepPosterActivity_ViewBinder implements ViewBinder<StepPosterActivity> {
  @Override
  public Unbinder bind(Finder finder, StepPosterActivity target, Object source) {
    return new StepPosterActivity_ViewBinding<>(target, finder, source);
  }
}
