/*
 * Fills the five annotated view fields of a ReportActivity from the layout, and clears them again
 * on unbind. The constructor looks up each view by id and checks its type. The returned instance
 * keeps the target until unbind, which nulls the fields and releases the target.
 */
package com.valtefen.chatlive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  protected T target;

  public ReportActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name is used in that error.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    target.mReportBtn = finder.findRequiredViewAsType(source, R.id.report_btn, "field 'mReportBtn'", Button.class);
    target.reportContentET = finder.findRequiredViewAsType(source, R.id.report_content_et, "field 'reportContentET'", EditText.class);
    target.reportIV = finder.findRequiredViewAsType(source, R.id.report_iv, "field 'reportIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.shimmerRecycler = null;
    target.mReportBtn = null;
    target.reportContentET = null;
    target.reportIV = null;

    this.target = null;
  }
}
