/*
 * Butter Knife entry point that, given an AddTimeActivity, creates the AddTimeActivity_ViewBinding
 * that finds its views and wires their clicks.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AddTimeActivity_ViewBinder implements ViewBinder<AddTimeActivity> {
  @Override
  public Unbinder bind(Finder finder, final AddTimeActivity target, Object source) {
    return new AddTimeActivity_ViewBinding<>(target, finder, source);
  }
}
