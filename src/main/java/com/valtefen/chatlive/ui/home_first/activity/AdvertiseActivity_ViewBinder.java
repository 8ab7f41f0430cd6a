/*
 * Lets ButterKnife create an AdvertiseActivity_ViewBinding for a given activity and view source.
 * It keeps no state of its own.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdvertiseActivity_ViewBinder implements ViewBinder<AdvertiseActivity> {
  @Override
  public Unbinder bind(Finder finder, AdvertiseActivity target, Object source) {
    return new AdvertiseActivity_ViewBinding<>(target, finder, source);
  }
}
