/*
 * Lets ButterKnife create an ArticleDetailsActivity_ViewBinding for a given activity and view
 * source. It keeps no state of its own.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleDetailsActivity_ViewBinder implements ViewBinder<ArticleDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, ArticleDetailsActivity target, Object source) {
    return new ArticleDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
