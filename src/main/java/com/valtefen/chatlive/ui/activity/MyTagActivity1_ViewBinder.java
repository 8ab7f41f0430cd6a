/*
 * Butter Knife entry point for MyTagActivity1: bind returns a new MyTagActivity1_ViewBinding,
 * whose constructor does every lookup.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTagActivity1_ViewBinder implements ViewBinder<MyTagActivity1> {
  @Override public Unbinder bind(Finder finder, MyTagActivity1 target, Object source) {
    return new MyTagActivity1_ViewBinding<>(target, finder, source);
  }
}
