/*
 * Returns a new binding for a HelpActivity; that Unbinder later clears its three view fields and
 * the back listener.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** 帮助 */

public final class HelpActivity_ViewBinder implements ViewBinder<HelpActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpActivity target, Object source) {
    return new HelpActivity_ViewBinding<>(target, finder, source);
  }
}
