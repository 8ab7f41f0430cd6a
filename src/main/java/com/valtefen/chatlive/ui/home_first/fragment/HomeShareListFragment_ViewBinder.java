/*
 * Implements ButterKnife's ViewBinder for HomeShareListFragment: bind returns a
 * HomeShareListFragment_ViewBinding that looks up the fragment's views in the given source.
 */
package com.valtefen.chatlive.ui.home_first.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeShareListFragment_ViewBinder implements ViewBinder<HomeShareListFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeShareListFragment target, Object source) {
    return new HomeShareListFragment_ViewBinding<>(target, finder, source);
  }
}
