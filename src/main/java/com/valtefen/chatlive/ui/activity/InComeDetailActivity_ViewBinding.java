/*
 * Attaches InComeDetailActivity's eight views, title, date and empty-state containers, list,
 * pull-to-refresh layout and the year, month and income texts, by looking up required ids in
 * source, and detaches them on unbind. The constructor and unbind touch the same fields, so a
 * field added to one must be added to the other. After unbind the object keeps no target and
 * cannot be reused.
 */
package com.valtefen.chatlive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

public class InComeDetailActivity_ViewBinding<T extends InComeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * source is whatever the finder searches, such as the activity or a root view. Each required
   * lookup throws with the quoted field name if the view is missing or has another type.
   */
  public InComeDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.viewDate = finder.findRequiredViewAsType(source, R.id.viewDate, "field 'viewDate'", RelativeLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", RelativeLayout.class);
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    // The refresh layout must be the app's VerticalSwipeRefreshLayout type, not just any view, or
    // binding fails here.
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", VerticalSwipeRefreshLayout.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.tvMonth = finder.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvIncome = finder.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.viewDate = null;
    target.viewEmpty = null;
    target.shimmerRecycler = null;
    target.mSwipeRefresh = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvIncome = null;

    // Releasing the target means this binding no longer refers to the activity, and any further
    // unbind call fails the check above.
    this.target = null;
  }
}
