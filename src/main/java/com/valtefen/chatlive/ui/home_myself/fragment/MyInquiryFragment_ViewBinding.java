/*
 * Binds three views to MyInquiryFragment: the constructor looks up the list, refresh layout and
 * empty-state text in the source and assigns them to the fragment's fields, and unbind sets those
 * fields back to null.
 */
package com.valtefen.chatlive.ui.home_myself.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInquiryFragment_ViewBinding<T extends MyInquiryFragment> implements Unbinder {
  protected T target;

  public MyInquiryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field description goes into that error.
    target.rvInquiry = finder.findRequiredViewAsType(source, R.id.rvInquiry, "field 'rvInquiry'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind stops at this check instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views.
    target.rvInquiry = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    this.target = null;
  }
}
