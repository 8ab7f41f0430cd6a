/*
 * Lets ButterKnife bind the goods list fragment by creating its ViewBinding with the given target,
 * finder and source.
 */
package com.valtefen.chatlive.ui.home_shopping.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsListFragment_ViewBinder implements ViewBinder<GoodsListFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsListFragment target, Object source) {
    return new GoodsListFragment_ViewBinding<>(target, finder, source);
  }
}
