/*
 * Creates the binding object that wires this fragment's views and click handlers from the given
 * source, and returns it as the Unbinder that releases them.
 */
package com.valtefen.chatlive.ui.home_shopping.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingHomeFragment_ViewBinder implements ViewBinder<ShoppingHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, ShoppingHomeFragment target, Object source) {
    return new ShoppingHomeFragment_ViewBinding<>(target, finder, source);
  }
}
