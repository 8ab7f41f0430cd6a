/*
 * Looks up the fragment's three views in the given source and assigns them to its fields. unbind
 * later sets those fields back to null so the fragment no longer holds the views.
 */
package com.valtefen.chatlive.ui.home_myself.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdmissionFragment_ViewBinding<T extends AdmissionFragment> implements Unbinder {
  protected T target;

  public AdmissionFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must resolve to a view of the stated class; the quoted text names the field in the
    // lookup's error message.
    target.rvAdmission = finder.findRequiredViewAsType(source, R.id.rvAdmission, "field 'rvAdmission'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAdmission = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    this.target = null;
  }
}
