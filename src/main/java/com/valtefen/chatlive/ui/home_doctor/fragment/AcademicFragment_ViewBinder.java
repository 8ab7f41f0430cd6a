/*
 * Gives Butter Knife a factory that builds an AcademicFragment_ViewBinding for a fragment and its
 * view source and returns it as the Unbinder.
 */
package com.valtefen.chatlive.ui.home_doctor.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AcademicFragment_ViewBinder implements ViewBinder<AcademicFragment> {
  @Override
  public Unbinder bind(Finder finder, AcademicFragment target, Object source) {
    return new AcademicFragment_ViewBinding<>(target, finder, source);
  }
}
