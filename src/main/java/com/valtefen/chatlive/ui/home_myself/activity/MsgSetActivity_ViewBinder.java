/*
 * Butter Knife entry point for MsgSetActivity: bind only constructs a MsgSetActivity_ViewBinding,
 * which does the view lookups and click wiring.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MsgSetActivity_ViewBinder implements ViewBinder<MsgSetActivity> {
  @Override
  public Unbinder bind(Finder finder, MsgSetActivity target, Object source) {
    return new MsgSetActivity_ViewBinding<>(target, finder, source);
  }
}
