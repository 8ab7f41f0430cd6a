/*
 * Lets ButterKnife bind DoctorDetailActivity's views by building a
 * DoctorDetailActivity_ViewBinding from the target activity, the finder and the source object.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoctorDetailActivity_ViewBinder implements ViewBinder<DoctorDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, DoctorDetailActivity target, Object source) {
    return new DoctorDetailActivity_ViewBinding<>(target, finder, source);
  }
}
