/*
 * Implements ButterKnife's ViewBinder for MySelfCentreFragment: bind returns a
 * MySelfCentreFragment_ViewBinding built from the finder, the target and the source.
 */
package com.valtefen.chatlive.ui.home_myself;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySelfCentreFragment_ViewBinder implements ViewBinder<MySelfCentreFragment> {
  @Override
  public Unbinder bind(Finder finder, MySelfCentreFragment target, Object source) {
    return new MySelfCentreFragment_ViewBinding<>(target, finder, source);
  }
}
