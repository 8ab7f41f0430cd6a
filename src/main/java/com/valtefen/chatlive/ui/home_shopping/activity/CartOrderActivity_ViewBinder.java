/*
 * Gives ButterKnife the binder for CartOrderActivity: bind creates a CartOrderActivity_ViewBinding
 * that fills target's fields from source.
 */
package com.valtefen.chatlive.ui.home_shopping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartOrderActivity_ViewBinder implements ViewBinder<CartOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, CartOrderActivity target, Object source) {
    return new CartOrderActivity_ViewBinding<>(target, finder, source);
  }
}
