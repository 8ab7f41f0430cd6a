/*
 * Produces the binding for a cart goods row holder; bind returns an Unbinder whose unbind clears
 * the five view fields the binding set.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartGoodsAdapter$GoodsViewHolder_ViewBinder implements ViewBinder<CartGoodsAdapter.GoodsViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CartGoodsAdapter.GoodsViewHolder target, Object source) {
    return new CartGoodsAdapter$GoodsViewHolder_ViewBinding<>(target, finder, source);
  }
}
