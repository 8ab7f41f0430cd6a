/*
 * Gives ButterKnife a factory for CartViewHolder: each bind call builds a ViewBinding that fills
 * the holder's view fields from source and returns it as the Unbinder.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartAdapter$CartViewHolder_ViewBinder implements ViewBinder<ShoppingCartAdapter.CartViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShoppingCartAdapter.CartViewHolder target, Object source) {
    return new ShoppingCartAdapter$CartViewHolder_ViewBinding<>(target, finder, source);
  }
}
