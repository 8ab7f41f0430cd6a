/*
 * Entry point that ButterKnife uses to attach the views of a RewardFragment.
 */
package com.valtefen.chatlive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardFragment_ViewBinder implements ViewBinder<RewardFragment> {
  @Override
  public Unbinder bind(Finder finder, RewardFragment target, Object source) {
    // The returned binding is also the Unbinder that later clears the bound field.
    return new RewardFragment_ViewBinding<>(target, finder, source);
  }
}
