/*
 * Entry point for CommunityMessageFragment2: each bind call returns a new binding whose unbind
 * clears the view it set.
 */
package com.valtefen.chatlive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityMessageFragment2_ViewBinder implements ViewBinder<CommunityMessageFragment2> {
  @Override
  public Unbinder bind(Finder finder, CommunityMessageFragment2 target, Object source) {
    return new CommunityMessageFragment2_ViewBinding<>(target, finder, source);
  }
}
