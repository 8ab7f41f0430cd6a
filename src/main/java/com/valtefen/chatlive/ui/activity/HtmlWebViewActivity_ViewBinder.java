/*
 * Hands view binding to HtmlWebViewActivity_ViewBinding, whose constructor fills the activity's
 * title and web view fields; the returned object is kept so unbind can clear them.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HtmlWebViewActivity_ViewBinder implements ViewBinder<HtmlWebViewActivity> {

  @Override public Unbinder bind(Finder finder, HtmlWebViewActivity target, Object source) {
    return new HtmlWebViewActivity_ViewBinding<>(target, finder, source);
  }
  
}
