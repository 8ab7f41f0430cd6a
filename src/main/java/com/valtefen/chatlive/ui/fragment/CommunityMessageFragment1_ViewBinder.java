/*
 * Entry point for CommunityMessageFragment1: each bind call returns a new binding whose unbind
 * clears the view it set.
 */
package com.valtefen.chatlive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityMessageFragment1_ViewBinder implements ViewBinder<CommunityMessageFragment1> {
  @Override
  public Unbinder bind(Finder finder, CommunityMessageFragment1 target, Object source) {
    return new CommunityMessageFragment1_ViewBinding<>(target, finder, source);
  }
}
