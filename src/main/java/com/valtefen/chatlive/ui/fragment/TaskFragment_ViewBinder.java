/*
 * Butter Knife binder that creates a TaskFragment_ViewBinding for the given target, finder and
 * source.
 */
package com.valtefen.chatlive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskFragment_ViewBinder implements ViewBinder<TaskFragment> {
  @Override
  public Unbinder bind(Finder finder, TaskFragment target, Object source) {
    return new TaskFragment_ViewBinding<>(target, finder, source);
  }
}
