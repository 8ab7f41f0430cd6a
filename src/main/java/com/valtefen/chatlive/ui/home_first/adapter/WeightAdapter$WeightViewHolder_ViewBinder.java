/*
 * Implements ButterKnife's ViewBinder for WeightAdapter.WeightViewHolder: bind passes the finder,
 * holder and source to a new ViewBinding, which fills the views and is returned as the Unbinder.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeightAdapter$WeightViewHolder_ViewBinder implements ViewBinder<WeightAdapter.WeightViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WeightAdapter.WeightViewHolder target, Object source) {
    return new WeightAdapter$WeightViewHolder_ViewBinding<>(target, finder, source);
  }
}
