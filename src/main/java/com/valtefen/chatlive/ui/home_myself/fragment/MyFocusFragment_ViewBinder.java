/*
 * Creates the binding for a MyFocusFragment by passing the target, finder and source to
 * MyFocusFragment_ViewBinding.
 */
package com.valtefen.chatlive.ui.home_myself.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFocusFragment_ViewBinder implements ViewBinder<MyFocusFragment> {
  @Override
  public Unbinder bind(Finder finder, MyFocusFragment target, Object source) {
    return new MyFocusFragment_ViewBinding<>(target, finder, source);
  }
}
