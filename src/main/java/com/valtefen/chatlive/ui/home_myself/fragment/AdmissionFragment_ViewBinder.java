/*
 * Creates the binding for an AdmissionFragment by passing the target, finder and source to
 * AdmissionFragment_ViewBinding.
 */
package com.valtefen.chatlive.ui.home_myself.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdmissionFragment_ViewBinder implements ViewBinder<AdmissionFragment> {
  @Override
  public Unbinder bind(Finder finder, AdmissionFragment target, Object source) {
    return new AdmissionFragment_ViewBinding<>(target, finder, source);
  }
}
