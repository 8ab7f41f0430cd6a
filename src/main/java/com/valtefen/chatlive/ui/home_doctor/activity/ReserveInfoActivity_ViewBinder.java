/*
 * Lets Butter Knife bind a ReserveInfoActivity by building a ReserveInfoActivity_ViewBinding from
 * the given target, finder and source.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReserveInfoActivity_ViewBinder implements ViewBinder<ReserveInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ReserveInfoActivity target, Object source) {
    return new ReserveInfoActivity_ViewBinding<>(target, finder, source);
  }
}
