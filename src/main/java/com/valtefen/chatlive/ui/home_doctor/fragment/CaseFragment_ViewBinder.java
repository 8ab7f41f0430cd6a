/*
 * Lets Butter Knife create a CaseFragment_ViewBinding for a CaseFragment and its view source and
 * returns it as the Unbinder that later clears the views.
 */
package com.valtefen.chatlive.ui.home_doctor.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaseFragment_ViewBinder implements ViewBinder<CaseFragment> {
  @Override
  public Unbinder bind(Finder finder, CaseFragment target, Object source) {
    return new CaseFragment_ViewBinding<>(target, finder, source);
  }
}
