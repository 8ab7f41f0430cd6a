/*
 * Creates a NewMyScoresActivity_ViewBinding for the activity, passing the finder and the source
 * through unchanged.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewMyScoresActivity_ViewBinder implements ViewBinder<NewMyScoresActivity> {
  @Override
  public Unbinder bind(Finder finder, NewMyScoresActivity target, Object source) {
    return new NewMyScoresActivity_ViewBinding<>(target, finder, source);
  }
}
