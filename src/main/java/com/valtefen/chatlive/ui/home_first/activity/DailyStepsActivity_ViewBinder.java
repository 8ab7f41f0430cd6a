/*
 * Gives ButterKnife a way to bind a DailyStepsActivity: bind creates a
 * DailyStepsActivity_ViewBinding, which does the lookups, and returns it as the Unbinder.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DailyStepsActivity_ViewBinder implements ViewBinder<DailyStepsActivity> {
  @Override
  public Unbinder bind(Finder finder, DailyStepsActivity target, Object source) {
    return new DailyStepsActivity_ViewBinding<>(target, finder, source);
  }
}
