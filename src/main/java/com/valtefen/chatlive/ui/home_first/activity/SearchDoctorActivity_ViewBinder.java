/*
 * Lets ButterKnife bind a SearchDoctorActivity by creating a SearchDoctorActivity_ViewBinding over
 * the given source.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchDoctorActivity_ViewBinder
    implements ViewBinder<SearchDoctorActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchDoctorActivity target, Object source) {
    return new SearchDoctorActivity_ViewBinding<>(target, finder, source);
  }
}
