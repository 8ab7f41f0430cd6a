/*
 * Butter Knife entry point for HomeCommunityFragment: bind hands the finder, target and source to
 * a new HomeCommunityFragment_ViewBinding and returns it as the Unbinder.
 */
package com.valtefen.chatlive.ui.home_community;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeCommunityFragment_ViewBinder implements ViewBinder<HomeCommunityFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeCommunityFragment target, Object source) {
    return new HomeCommunityFragment_ViewBinding<>(target, finder, source);
  }
}
