/*
 * Lets Butter Knife build a DynamicFragment_ViewBinding for a DynamicFragment and its view source
 * and returns it as the Unbinder.
 */
package com.valtefen.chatlive.ui.home_doctor.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DynamicFragment_ViewBinder implements ViewBinder<DynamicFragment> {
  @Override
  public Unbinder bind(Finder finder, DynamicFragment target, Object source) {
    return new DynamicFragment_ViewBinding<>(target, finder, source);
  }
}
