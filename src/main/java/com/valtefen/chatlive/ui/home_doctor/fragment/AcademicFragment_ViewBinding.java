/*
 * Assigns AcademicFragment's three bound view fields from the view source when constructed and
 * sets them back to null on unbind, after which the binding holds no target.
 */
package com.valtefen.chatlive.ui.home_doctor.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcademicFragment_ViewBinding<T extends AcademicFragment> implements Unbinder {
  protected T target;

  public AcademicFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so layout mismatches fail here at bind time.
    target.rvAcademic = finder.findRequiredViewAsType(source, R.id.rvAcademic, "field 'rvAcademic'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAcademic = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    this.target = null;
  }
}
