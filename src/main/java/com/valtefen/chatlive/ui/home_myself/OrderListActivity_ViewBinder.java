/*
 * Lets ButterKnife bind an OrderListActivity by creating an OrderListActivity_ViewBinding, which
 * is returned as the Unbinder for releasing it later.
 */
package com.valtefen.chatlive.ui.home_myself;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListActivity_ViewBinder implements ViewBinder<OrderListActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderListActivity target, Object source) {
    return new OrderListActivity_ViewBinding<>(target, finder, source);
  }
}
