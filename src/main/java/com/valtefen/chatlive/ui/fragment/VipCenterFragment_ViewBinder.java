/*
 * Butter Knife entry point for VipCenterFragment: bind creates a VipCenterFragment_ViewBinding,
 * which does the view lookups and is returned as the Unbinder.
 */
package com.valtefen.chatlive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipCenterFragment_ViewBinder implements ViewBinder<VipCenterFragment> {
  @Override
  public Unbinder bind(Finder finder, VipCenterFragment target, Object source) {
    return new VipCenterFragment_ViewBinding<>(target, finder, source);
  }
}
