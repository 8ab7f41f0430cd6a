/*
 * Entry point ButterKnife uses for this activity: bind() just builds a
 * WanShanZhiLiaoActivity_ViewBinding, which finds and assigns the views.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WanShanZhiLiaoActivity_ViewBinder implements ViewBinder<WanShanZhiLiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, WanShanZhiLiaoActivity target, Object source) {
    return new WanShanZhiLiaoActivity_ViewBinding<>(target, finder, source);
  }
}
