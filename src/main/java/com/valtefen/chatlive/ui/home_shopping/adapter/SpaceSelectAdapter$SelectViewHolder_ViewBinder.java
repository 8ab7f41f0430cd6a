/*
 * Lets ButterKnife bind the spec group row holder's views by handing the holder, finder and source
 * to the matching ViewBinding.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpaceSelectAdapter$SelectViewHolder_ViewBinder implements ViewBinder<SpaceSelectAdapter.SelectViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SpaceSelectAdapter.SelectViewHolder target, Object source) {
    return new SpaceSelectAdapter$SelectViewHolder_ViewBinding<>(target, finder, source);
  }
}
