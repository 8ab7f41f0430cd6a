/*
 * Builds a PromoteActivity_ViewBinding that binds a PromoteActivity's views and returns it as
 * their Unbinder.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PromoteActivity_ViewBinder implements ViewBinder<PromoteActivity> {
  @Override
  public Unbinder bind(Finder finder, PromoteActivity target, Object source) {
    return new PromoteActivity_ViewBinding<>(target, finder, source);
  }
}
