/*
 * Creates the ButterKnife binding for KnowledgeAdapter's row holder by handing the holder, the
 * Finder and the source to KnowledgeAdapter$KnowViewHolder_ViewBinding.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KnowledgeAdapter$KnowViewHolder_ViewBinder implements ViewBinder<KnowledgeAdapter.KnowViewHolder> {
  @Override
  public Unbinder bind(Finder finder, KnowledgeAdapter.KnowViewHolder target, Object source) {
    return new KnowledgeAdapter$KnowViewHolder_ViewBinding<>(target, finder, source);
  }
}
