/*
 * Lets ButterKnife bind a HomeDoctorFragment by returning a new HomeDoctorFragment_ViewBinding for
 * the given finder and source.
 */
package com.valtefen.chatlive.ui.home_doctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeDoctorFragment_ViewBinder implements ViewBinder<HomeDoctorFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeDoctorFragment target, Object source) {
    return new HomeDoctorFragment_ViewBinding<>(target, finder, source);
  }
}
