/*
 * Fills CaseFragment's rvCase, refreshLayout and tvNoData from the view source when constructed
 * and sets them back to null on unbind.
 */
package com.valtefen.chatlive.ui.home_doctor.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CaseFragment_ViewBinding<T extends CaseFragment> implements Unbinder {
  protected T target;

  public CaseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup needs the id in the inflated layout and the matching view class; otherwise
    // construction throws.
    target.rvCase = finder.findRequiredViewAsType(source, R.id.rvCase, "field 'rvCase'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCase = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    this.target = null;
  }
}
