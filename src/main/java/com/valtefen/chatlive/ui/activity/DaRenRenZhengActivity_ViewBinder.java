/*
 * Lets ButterKnife bind a DaRenRenZhengActivity by building a DaRenRenZhengActivity_ViewBinding
 * from the target, finder and source; that binding's constructor fills the view fields.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DaRenRenZhengActivity_ViewBinder implements ViewBinder<DaRenRenZhengActivity> {
  @Override
  public Unbinder bind(Finder finder, DaRenRenZhengActivity target, Object source) {
    return new DaRenRenZhengActivity_ViewBinding<>(target, finder, source);
  }
}
