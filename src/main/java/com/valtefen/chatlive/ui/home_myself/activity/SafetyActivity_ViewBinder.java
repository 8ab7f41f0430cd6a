/*
 * Creates a SafetyActivity_ViewBinding for the given target and source; its constructor does every
 * view lookup and click hookup.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SafetyActivity_ViewBinder implements ViewBinder<SafetyActivity> {
  @Override
  public Unbinder bind(Finder finder, SafetyActivity target, Object source) {
    return new SafetyActivity_ViewBinding<>(target, finder, source);
  }
}
