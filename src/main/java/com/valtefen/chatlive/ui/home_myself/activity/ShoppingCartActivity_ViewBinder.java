/*
 * Binds a ShoppingCartActivity by building its view-binding object, which finds its views and is
 * returned as the Unbinder.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartActivity_ViewBinder implements ViewBinder<ShoppingCartActivity> {
  @Override
  public Unbinder bind(Finder finder, ShoppingCartActivity target, Object source) {
    return new ShoppingCartActivity_ViewBinding<>(target, finder, source);
  }
}
