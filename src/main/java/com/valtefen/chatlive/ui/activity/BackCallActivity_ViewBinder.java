/*
 * Routes Butter Knife's bind request for a BackCallActivity to a new BackCallActivity_ViewBinding,
 * passing finder, target and source through unchanged.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BackCallActivity_ViewBinder implements ViewBinder<BackCallActivity> {
  @Override public Unbinder bind(Finder finder, BackCallActivity target, Object source) {
    return new BackCallActivity_ViewBinding<>(target, finder, source);
  }
}
