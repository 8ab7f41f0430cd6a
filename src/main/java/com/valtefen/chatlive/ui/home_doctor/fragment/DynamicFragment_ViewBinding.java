/*
 * The constructor and unbind form a pair. The constructor stores the target, assigns five of its
 * view fields and keeps the two clickable views; unbind later nulls every field, removes both
 * listeners and drops the target. A second unbind throws, because target is cleared last and
 * checked first.
 */
package com.valtefen.chatlive.ui.home_doctor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills DynamicFragment's view fields and sends the register and consult clicks to its onClick.
 */
public class DynamicFragment_ViewBinding<T extends DynamicFragment> implements Unbinder {
  protected T target;

  private View viewTvRegistered;
  private View view2131298336;

  public DynamicFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change surfaces here at bind time.
    target.rvDynamic = finder.findRequiredViewAsType(source, R.id.rvDynamic, "field 'rvDynamic'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvRegistered, "field 'tvRegistered' and method 'onClick'");
    target.tvRegistered = finder.castView(view, R.id.tvRegistered, "field 'tvRegistered'", TextView.class);
    viewTvRegistered = view;
    // Both listeners pass on the clicked view, so the fragment's onClick must tell tvRegistered
    // and tvConsult apart by id. The debouncing listener drops a click that arrives too soon after
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvConsult, "field 'tvConsult' and method 'onClick'");
    target.tvConsult = finder.castView(view, R.id.tvConsult, "field 'tvConsult'", TextView.class);
    view2131298336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvDynamic = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.tvRegistered = null;
    target.tvConsult = null;

    // Removing the listeners cuts the link from the views back to the fragment, which the
    // listeners capture, so the views no longer keep it reachable after unbind.
    viewTvRegistered.setOnClickListener(null);
    viewTvRegistered = null;
    view2131298336.setOnClickListener(null);
    view2131298336 = null;

    this.target = null;
  }
}
