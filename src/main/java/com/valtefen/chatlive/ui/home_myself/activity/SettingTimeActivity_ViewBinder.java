/*
 * Creates a SettingTimeActivity_ViewBinding for the given target and source; its constructor does
 * every view lookup and click hookup.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingTimeActivity_ViewBinder implements ViewBinder<SettingTimeActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingTimeActivity target, Object source) {
    return new SettingTimeActivity_ViewBinding<>(target, finder, source);
  }
}
