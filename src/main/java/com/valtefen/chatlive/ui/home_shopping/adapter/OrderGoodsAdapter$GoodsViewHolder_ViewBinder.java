/*
 * Produces the binding for an order goods row holder; bind returns an Unbinder whose unbind clears
 * the five view fields the binding set.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderGoodsAdapter$GoodsViewHolder_ViewBinder implements ViewBinder<OrderGoodsAdapter.GoodsViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderGoodsAdapter.GoodsViewHolder target, Object source) {
    return new OrderGoodsAdapter$GoodsViewHolder_ViewBinding<>(target, finder, source);
  }
}
