/*
 * Connects Butter Knife to ScreeningActivity: bind only constructs a
 * ScreeningActivity_ViewBinding, whose constructor does every view lookup and assignment.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScreeningActivity_ViewBinder implements ViewBinder<ScreeningActivity> {
  @Override
  public Unbinder bind(Finder finder, ScreeningActivity target, Object source) {
    return new ScreeningActivity_ViewBinding<>(target, finder, source);
  }
}
