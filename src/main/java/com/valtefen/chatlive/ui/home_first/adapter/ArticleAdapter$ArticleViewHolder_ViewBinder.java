/*
 * Creates the ButterKnife binding for ArticleAdapter's row holder by handing the holder, the
 * Finder and the view source to ArticleAdapter$ArticleViewHolder_ViewBinding, which does the
 * lookups.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleAdapter$ArticleViewHolder_ViewBinder implements ViewBinder<ArticleAdapter.ArticleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ArticleAdapter.ArticleViewHolder target, Object source) {
    return new ArticleAdapter$ArticleViewHolder_ViewBinding<>(target, finder, source);
  }
}
