/*
 * Hands the binding of a NewSettingActivity to NewSettingActivity_ViewBinding, whose returned
 * Unbinder later undoes it.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewSettingActivity_ViewBinder implements ViewBinder<NewSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, NewSettingActivity target, Object source) {
    return new NewSettingActivity_ViewBinding<>(target, finder, source);
  }
}
