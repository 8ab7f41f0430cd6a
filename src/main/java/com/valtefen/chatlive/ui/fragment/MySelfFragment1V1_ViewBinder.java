/*
 * ButterKnife entry point for MySelfFragment1V1: bind creates a MySelfFragment1V1_ViewBinding for
 * the target and source and returns it as the Unbinder for later release.
 */
package com.valtefen.chatlive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySelfFragment1V1_ViewBinder implements ViewBinder<MySelfFragment1V1> {
  @Override
  public Unbinder bind(Finder finder, MySelfFragment1V1 target, Object source) {
    return new MySelfFragment1V1_ViewBinding<>(target, finder, source);
  }
}
