/*
 * ButterKnife entry point for MySelfFragmentNew: bind creates a MySelfFragmentNew_ViewBinding for
 * the target and source and returns it as the Unbinder for later release.
 */
package com.valtefen.chatlive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySelfFragmentNew_ViewBinder implements ViewBinder<MySelfFragmentNew> {
  @Override
  public Unbinder bind(Finder finder, MySelfFragmentNew target, Object source) {
    return new MySelfFragmentNew_ViewBinding<>(target, finder, source);
  }
}
