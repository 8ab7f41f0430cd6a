/*
 * Creates the binding for a NewKnowledgeActivity by passing the finder, target and source to
 * NewKnowledgeActivity_ViewBinding.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewKnowledgeActivity_ViewBinder implements ViewBinder<NewKnowledgeActivity> {
  @Override
  public Unbinder bind(Finder finder, NewKnowledgeActivity target, Object source) {
    return new NewKnowledgeActivity_ViewBinding<>(target, finder, source);
  }
}
