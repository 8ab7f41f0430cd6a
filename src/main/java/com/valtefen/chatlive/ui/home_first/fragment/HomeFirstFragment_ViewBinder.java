/*
 * Implements ButterKnife's ViewBinder for HomeFirstFragment; bind returns a new
 * HomeFirstFragment_ViewBinding that fills the fragment's views and later unbinds them.
 */
package com.valtefen.chatlive.ui.home_first.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFirstFragment_ViewBinder implements ViewBinder<HomeFirstFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFirstFragment target, Object source) {
    return new HomeFirstFragment_ViewBinding<>(target, finder, source);
  }
}
