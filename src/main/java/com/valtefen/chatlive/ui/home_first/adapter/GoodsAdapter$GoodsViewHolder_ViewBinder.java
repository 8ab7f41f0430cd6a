/*
 * Creates the ButterKnife binding for GoodsAdapter's row holder by passing the holder, the Finder
 * and the source to GoodsAdapter$GoodsViewHolder_ViewBinding.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsAdapter$GoodsViewHolder_ViewBinder implements ViewBinder<GoodsAdapter.GoodsViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsAdapter.GoodsViewHolder target, Object source) {
    return new GoodsAdapter$GoodsViewHolder_ViewBinding<>(target, finder, source);
  }
}
