/*
 * Lets ButterKnife bind CommunityReplyListActivity by constructing its ViewBinding, which performs
 * the view lookups and is returned as the Unbinder.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityReplyListActivity_ViewBinder implements ViewBinder<CommunityReplyListActivity> {
  @Override
  public Unbinder bind(Finder finder, CommunityReplyListActivity target, Object source) {
    return new CommunityReplyListActivity_ViewBinding<>(target, finder, source);
  }
}
