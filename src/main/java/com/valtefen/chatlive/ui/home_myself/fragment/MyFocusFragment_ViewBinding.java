/*
 * Finds the fragment's grid, refresh layout and no-data text in the given source and assigns them
 * to its fields. unbind sets those fields back to null so the fragment drops the views.
 */
package com.valtefen.chatlive.ui.home_myself.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFocusFragment_ViewBinding<T extends MyFocusFragment> implements Unbinder {
  protected T target;

  public MyFocusFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must resolve to a view of the given class; the quoted text names the field in the
    // lookup's error message.
    target.rvFollow = finder.findRequiredViewAsType(source, R.id.rvFollow, "field 'rvFollow'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFollow = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    this.target = null;
  }
}
