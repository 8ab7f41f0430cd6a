/*
 * Returns a new binding for a CertificationActivity; that returned Unbinder later clears the views
 * and listeners it set up.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** 认证 */

public final class CertificationActivity_ViewBinder implements ViewBinder<CertificationActivity> {
  @Override
  public Unbinder bind(Finder finder, CertificationActivity target, Object source) {
    return new CertificationActivity_ViewBinding<>(target, finder, source);
  }
}
