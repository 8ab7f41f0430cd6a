/*
 * Routes a bind request for a BindQQWXActivity to a new BindQQWXActivity_ViewBinding, passing
 * finder, target and source through unchanged.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindQQWXActivity_ViewBinder implements ViewBinder<BindQQWXActivity> {
  @Override public Unbinder bind(Finder finder, BindQQWXActivity target, Object source) {
    return new BindQQWXActivity_ViewBinding<>(target, finder, source);
  }
}
