/*
 * Builds the binding for a TiXianActivity1 by passing finder, target and source to
 * TiXianActivity1_ViewBinding, whose constructor does every view lookup at once.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiXianActivity1_ViewBinder implements ViewBinder<com.valtefen.chatlive.ui.activity.TiXianActivity1> {
  @Override public Unbinder bind(final Finder finder,
      final com.valtefen.chatlive.ui.activity.TiXianActivity1 target, Object source) {
    return new TiXianActivity1_ViewBinding<>(target, finder, source);
  }
}
