/*
 * Builds the view binding for a followed-account row holder and returns it as the Unbinder that
 * later clears its views.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowAdapter$FollowViewHolder_ViewBinder implements ViewBinder<FollowAdapter.FollowViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FollowAdapter.FollowViewHolder target, Object source) {
    return new FollowAdapter$FollowViewHolder_ViewBinding<>(target, finder, source);
  }
}
