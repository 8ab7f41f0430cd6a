/*
 * Builds a PostListActivity_ViewBinding for a target, returning it as the Unbinder that clears
 * those bindings.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostListActivity_ViewBinder implements ViewBinder<PostListActivity> {
  @Override
  public Unbinder bind(Finder finder, PostListActivity target, Object source) {
    return new PostListActivity_ViewBinding<>(target, finder, source);
  }
}
