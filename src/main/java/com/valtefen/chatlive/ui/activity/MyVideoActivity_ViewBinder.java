/*
 * Butter Knife entry point for MyVideoActivity: bind returns a new MyVideoActivity_ViewBinding,
 * whose constructor does every lookup.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyVideoActivity_ViewBinder implements ViewBinder<MyVideoActivity> {
  @Override public Unbinder bind(Finder finder, MyVideoActivity target, Object source) {
    return new MyVideoActivity_ViewBinding<>(target, finder, source);
  }
}
