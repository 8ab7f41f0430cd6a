/*
 * Builds the view binding for an address row holder; the Unbinder it returns is what later clears
 * the holder's view fields.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressAdapter$AddressViewHolder_ViewBinder implements ViewBinder<AddressAdapter.AddressViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AddressAdapter.AddressViewHolder target, Object source) {
    return new AddressAdapter$AddressViewHolder_ViewBinding<>(target, finder, source);
  }
}
