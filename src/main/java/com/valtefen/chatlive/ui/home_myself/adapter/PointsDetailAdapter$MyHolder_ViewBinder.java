/*
 * ButterKnife entry point for MyHolder: bind builds a view binding that looks up the holder's
 * three text views in the given source through the finder and returns it as the Unbinder.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointsDetailAdapter$MyHolder_ViewBinder implements ViewBinder<PointsDetailAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, PointsDetailAdapter.MyHolder target, Object source) {
    return new PointsDetailAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
