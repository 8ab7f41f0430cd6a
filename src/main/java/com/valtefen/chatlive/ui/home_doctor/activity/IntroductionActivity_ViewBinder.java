/*
 * Lets Butterknife bind an IntroductionActivity by creating an IntroductionActivity_ViewBinding,
 * which does the lookups and is returned as the Unbinder.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntroductionActivity_ViewBinder implements ViewBinder<IntroductionActivity> {
  @Override
  public Unbinder bind(Finder finder, IntroductionActivity target, Object source) {
    return new IntroductionActivity_ViewBinding<>(target, finder, source);
  }
}
