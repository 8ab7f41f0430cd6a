/*
 * Hands view binding to InComeDetailActivity_ViewBinding; bind creates it for this target and
 * source, and the caller calls unbind on it later.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InComeDetailActivity_ViewBinder implements ViewBinder<InComeDetailActivity> {

  @Override public Unbinder bind(Finder finder, InComeDetailActivity target, Object source) {
    return new InComeDetailActivity_ViewBinding<>(target, finder, source);
  }
  
}
