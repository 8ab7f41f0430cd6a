/*
 * Gives the binding framework its entry point for AddPatientsActivity: bind wraps the target,
 * finder and source in a new AddPatientsActivity_ViewBinding.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddPatientsActivity_ViewBinder implements ViewBinder<AddPatientsActivity> {
  @Override
  public Unbinder bind(Finder finder, AddPatientsActivity target, Object source) {
    return new AddPatientsActivity_ViewBinding<>(target, finder, source);
  }
}
