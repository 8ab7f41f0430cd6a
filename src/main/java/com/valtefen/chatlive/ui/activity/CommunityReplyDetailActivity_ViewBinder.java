/*
 * Lets ButterKnife bind CommunityReplyDetailActivity by constructing its ViewBinding, which looks
 * up the views and is returned as the Unbinder.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityReplyDetailActivity_ViewBinder implements ViewBinder<CommunityReplyDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CommunityReplyDetailActivity target, Object source) {
    return new CommunityReplyDetailActivity_ViewBinding<>(target, finder, source);
  }
}
