/*
 * Builds the view binding for a consultation row holder; the Unbinder it returns is what later
 * clears the holder's view fields.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdmissionAdapter$AdmissionViewHolder_ViewBinder implements ViewBinder<AdmissionAdapter.AdmissionViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdmissionAdapter.AdmissionViewHolder target, Object source) {
    return new AdmissionAdapter$AdmissionViewHolder_ViewBinding<>(target, finder, source);
  }
}
