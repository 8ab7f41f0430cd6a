/*
 * Builds a RapidlyActivity_ViewBinding for the given activity and view source and returns it as
 * the Unbinder that later releases those bindings.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RapidlyActivity_ViewBinder implements ViewBinder<RapidlyActivity> {
  @Override public Unbinder bind(Finder finder, RapidlyActivity target, Object source) {
    return new RapidlyActivity_ViewBinding<>(target, finder, source);
  }
}
