/*
 * Butter Knife entry point for MyInquiryActivity: bind only constructs a
 * MyInquiryActivity_ViewBinding, which does the view lookups and click wiring.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInquiryActivity_ViewBinder implements ViewBinder<MyInquiryActivity> {
  @Override
  public Unbinder bind(Finder finder, MyInquiryActivity target, Object source) {
    return new MyInquiryActivity_ViewBinding<>(target, finder, source);
  }
}
