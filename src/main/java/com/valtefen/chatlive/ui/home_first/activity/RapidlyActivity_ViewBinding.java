/*
 * Connects layout views to RapidlyActivity's fields and sends taps on five views to its onClick.
 * The constructor looks up each required view by id and casts it to the field's type. It keeps the
 * five clickable views privately so that unbind can remove their listeners later. unbind clears
 * every field and throws if it is called a second time.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RapidlyActivity_ViewBinding<T extends RapidlyActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks these bindings as released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener this binding installed.
   */
  private View ivBackView;

  private View tvComplexView;

  private View tvDepartmentView;

  private View tvJobView;

  private View tvAreaView;

  /**
   * Every lookup is required, so a missing id fails here with the quoted field name in the error.
   */
  public RapidlyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.doctorHomeRecycle = finder.findRequiredViewAsType(source, R.id.doctor_home_recycle, "field 'doctorHomeRecycle'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    // Clickable views are found first and then cast, so the same view can both fill the field and
    // get the listener.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores taps that come in quick succession, then forwards each
    // accepted tap to the activity's onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvComplex, "field 'tvComplex' and method 'onClick'");
    target.tvComplex = finder.castView(view, R.id.tvComplex, "field 'tvComplex'", TextView.class);
    tvComplexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDepartment, "field 'tvDepartment' and method 'onClick'");
    target.tvDepartment = finder.castView(view, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    tvDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvJob, "field 'tvJob' and method 'onClick'");
    target.tvJob = finder.castView(view, R.id.tvJob, "field 'tvJob'", TextView.class);
    tvJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onClick'");
    target.tvArea = finder.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clType is the anchor the activity's popups drop down from.
    target.clData = finder.findRequiredViewAsType(source, R.id.clData, "field 'clData'", ConstraintLayout.class);
    target.clType = finder.findRequiredViewAsType(source, R.id.clType, "field 'clType'", ConstraintLayout.class);
  }

  /**
   * Undoes the constructor: fields are set to null and listeners removed, so the views no longer
   * reference the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails instead of working on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.doctorHomeRecycle = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.rvData = null;
    target.ivBack = null;
    target.tvComplex = null;
    target.tvDepartment = null;
    target.tvJob = null;
    target.tvArea = null;
    target.clData = null;
    target.clType = null;

    // Listeners are removed from the stored views, not through the activity fields, which were set
    // to null above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvComplexView.setOnClickListener(null);
    tvComplexView = null;
    tvDepartmentView.setOnClickListener(null);
    tvDepartmentView = null;
    tvJobView.setOnClickListener(null);
    tvJobView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;

    // Cleared last, so a later call hits the check at the top.
    this.target = null;
  }
}
