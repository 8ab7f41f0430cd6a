/*
 * Binds a StepRecordActivity by creating a StepRecordActivity_ViewBinding for it, returned as the
 * Unbinder that later releases those views.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepRecordActivity_ViewBinder implements ViewBinder<StepRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, StepRecordActivity target, Object source) {
    return new StepRecordActivity_ViewBinding<>(target, finder, source);
  }
}
