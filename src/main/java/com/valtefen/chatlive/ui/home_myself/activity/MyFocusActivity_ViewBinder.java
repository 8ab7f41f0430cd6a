/*
 * Butter Knife entry point for MyFocusActivity: bind only constructs a
 * MyFocusActivity_ViewBinding, which does the view lookups and click wiring.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFocusActivity_ViewBinder implements ViewBinder<MyFocusActivity> {
  @Override
  public Unbinder bind(Finder finder, MyFocusActivity target, Object source) {
    return new MyFocusActivity_ViewBinding<>(target, finder, source);
  }
}
