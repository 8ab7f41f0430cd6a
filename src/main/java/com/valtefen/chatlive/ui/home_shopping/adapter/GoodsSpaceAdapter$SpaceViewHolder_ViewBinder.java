/*
 * Produces the binding for a spec-group row holder; the returned Unbinder clears its two view
 * fields on unbind.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsSpaceAdapter$SpaceViewHolder_ViewBinder implements ViewBinder<GoodsSpaceAdapter.SpaceViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsSpaceAdapter.SpaceViewHolder target, Object source) {
    return new GoodsSpaceAdapter$SpaceViewHolder_ViewBinding<>(target, finder, source);
  }
}
