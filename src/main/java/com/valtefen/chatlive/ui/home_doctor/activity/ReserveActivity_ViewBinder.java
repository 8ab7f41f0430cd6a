/*
 * Butter Knife entry point that binds a ReserveActivity by creating a ReserveActivity_ViewBinding
 * over the given finder and source.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReserveActivity_ViewBinder implements ViewBinder<ReserveActivity> {
  @Override public Unbinder bind(Finder finder, ReserveActivity target, Object source) {
    return new ReserveActivity_ViewBinding<>(target, finder, source);
  }
}
