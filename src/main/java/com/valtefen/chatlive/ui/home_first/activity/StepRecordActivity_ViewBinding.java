/*
 * Attaches StepRecordActivity's five views to its fields by id and type and sends debounced taps
 * on the back icon to its no-argument onClick(). unbind() nulls the fields, removes that click
 * listener through the held ivBackClickView and clears the target, so it may be called only once.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StepRecordActivity_ViewBinding<T extends StepRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can remove the back icon's click listener.
   */
  private View ivBackClickView;

  public StepRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    ivBackClickView = view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Debounced, so rapid repeat taps on back are collapsed into one call to onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvStep = finder.findRequiredViewAsType(source, R.id.rvStep, "field 'rvStep'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.rvStep = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;

    this.target = null;
  }
}
