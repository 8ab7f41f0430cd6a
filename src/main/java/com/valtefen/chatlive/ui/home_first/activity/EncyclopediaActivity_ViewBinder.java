/*
 * Creates the binding that fills EncyclopediaActivity's view fields from a source and wires its
 * back button; the returned Unbinder clears them.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EncyclopediaActivity_ViewBinder implements ViewBinder<EncyclopediaActivity> {
  @Override
  public Unbinder bind(Finder finder, EncyclopediaActivity target, Object source) {
    return new EncyclopediaActivity_ViewBinding<>(target, finder, source);
  }
}
