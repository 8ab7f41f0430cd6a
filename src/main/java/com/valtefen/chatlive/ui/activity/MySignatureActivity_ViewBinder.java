/*
 * ViewBinder entry point for MySignatureActivity: each bind call returns a fresh binding that
 * assigns the activity's view fields from source.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySignatureActivity_ViewBinder implements ViewBinder<MySignatureActivity> {
  @Override
  public Unbinder bind(Finder finder, MySignatureActivity target, Object source) {
    return new MySignatureActivity_ViewBinding<>(target, finder, source);
  }
}
