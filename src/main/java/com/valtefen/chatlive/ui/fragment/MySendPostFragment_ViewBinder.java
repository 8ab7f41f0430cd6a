/*
 * Provides the bind entry point for MySendPostFragment by building its view binding, which the
 * caller later releases through the returned Unbinder.
 */
package com.valtefen.chatlive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySendPostFragment_ViewBinder implements ViewBinder<MySendPostFragment> {
  @Override
  public Unbinder bind(Finder finder, MySendPostFragment target, Object source) {
    return new MySendPostFragment_ViewBinding<>(target, finder, source);
  }
}
