/*
 * Lets ButterKnife bind GoodsDetailActivity's annotated views by creating a
 * GoodsDetailActivity_ViewBinding for the given target and source.
 */
package com.valtefen.chatlive.ui.home_shopping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailActivity_ViewBinder implements ViewBinder<GoodsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsDetailActivity target, Object source) {
    return new GoodsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
