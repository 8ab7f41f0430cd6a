/*
 * Lets Butterknife bind a GraphicActivity by creating a GraphicActivity_ViewBinding, which
 * performs every lookup and serves as the returned Unbinder.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GraphicActivity_ViewBinder implements ViewBinder<GraphicActivity> {
  @Override
  public Unbinder bind(Finder finder, GraphicActivity target, Object source) {
    return new GraphicActivity_ViewBinding<>(target, finder, source);
  }
}
