/*
 * Butter Knife binder that hands an H_2_Fragment and its view source to H_2_Fragment_ViewBinding,
 * which performs the view lookups.
 */
package com.valtefen.chatlive.live.live.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H_2_Fragment_ViewBinder implements ViewBinder<H_2_Fragment> {
  @Override
  public Unbinder bind(Finder finder, H_2_Fragment target, Object source) {
    return new H_2_Fragment_ViewBinding<>(target, finder, source);
  }
}
