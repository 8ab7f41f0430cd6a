/*
 * Gives ButterKnife a factory that binds a JiaoYiRecodeActivity's views by building a binding for
 * it.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiaoYiRecodeActivity_ViewBinder implements ViewBinder<JiaoYiRecodeActivity> {
  @Override
  public Unbinder bind(Finder finder, JiaoYiRecodeActivity target, Object source) {
    // Each call returns a new binding holding this target.
    return new JiaoYiRecodeActivity_ViewBinding<>(target, finder, source);
  }
}
