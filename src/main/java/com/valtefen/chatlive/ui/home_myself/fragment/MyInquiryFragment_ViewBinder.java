/*
 * Butter Knife entry point for MyInquiryFragment: bind creates a MyInquiryFragment_ViewBinding,
 * which assigns the fragment's views from the source, and returns it as the Unbinder.
 */
package com.valtefen.chatlive.ui.home_myself.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInquiryFragment_ViewBinder implements ViewBinder<MyInquiryFragment> {
  @Override
  public Unbinder bind(Finder finder, MyInquiryFragment target, Object source) {
    return new MyInquiryFragment_ViewBinding<>(target, finder, source);
  }
}
