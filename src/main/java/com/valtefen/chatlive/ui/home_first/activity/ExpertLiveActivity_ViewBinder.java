/*
 * Creates the binding for an ExpertLiveActivity by passing the finder, target and source to
 * ExpertLiveActivity_ViewBinding, whose constructor does every lookup.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpertLiveActivity_ViewBinder implements ViewBinder<ExpertLiveActivity> {
  @Override
  public Unbinder bind(Finder finder, ExpertLiveActivity target, Object source) {
    return new ExpertLiveActivity_ViewBinding<>(target, finder, source);
  }
}
