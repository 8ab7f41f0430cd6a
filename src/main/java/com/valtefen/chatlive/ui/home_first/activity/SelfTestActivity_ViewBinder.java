/*
 * Binds a SelfTestActivity by returning a new SelfTestActivity_ViewBinding over the given target,
 * finder and source, which serves as the Unbinder.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelfTestActivity_ViewBinder implements ViewBinder<SelfTestActivity> {
  @Override
  public Unbinder bind(Finder finder, final SelfTestActivity target, Object source) {
    return new SelfTestActivity_ViewBinding<>(target, finder, source);
  }
}
