/*
 * Lets ButterKnife bind a CountriesActivity by building a CountriesActivity_ViewBinding from the
 * target, finder and source; the returned Unbinder undoes the binding.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CountriesActivity_ViewBinder implements ViewBinder<CountriesActivity> {
  @Override
  public Unbinder bind(Finder finder, CountriesActivity target, Object source) {
    return new CountriesActivity_ViewBinding<>(target, finder, source);
  }
}
