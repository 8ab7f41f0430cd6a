/*
 * Hands a RechargeCentreActivity1 and its view source to a new
 * RechargeCentreActivity1_ViewBinding, which also serves as the Unbinder.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeCentreActivity1_ViewBinder implements ViewBinder<RechargeCentreActivity1> {
  @Override
  public Unbinder bind(Finder finder, RechargeCentreActivity1 target, Object source) {
    return new RechargeCentreActivity1_ViewBinding<>(target, finder, source);
  }
}
