/*
 * Supplies ButterKnife with a binder for NewHomeDoctorFragment: bind creates a
 * NewHomeDoctorFragment_ViewBinding for the given target and source and returns it as the
 * Unbinder.
 */
package com.valtefen.chatlive.ui.home_doctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewHomeDoctorFragment_ViewBinder implements ViewBinder<NewHomeDoctorFragment> {
  @Override
  public Unbinder bind(Finder finder, NewHomeDoctorFragment target, Object source) {
    return new NewHomeDoctorFragment_ViewBinding<>(target, finder, source);
  }
}
