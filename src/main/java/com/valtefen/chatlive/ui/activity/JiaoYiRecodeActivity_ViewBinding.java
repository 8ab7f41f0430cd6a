/*
 * Finds four required views in the source through ButterKnife's Finder and stores them in the
 * activity's fields, then nulls those fields on unbind. Unbind may run only once, since a cleared
 * target makes any later call throw.
 */
package com.valtefen.chatlive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

public class JiaoYiRecodeActivity_ViewBinding<T extends JiaoYiRecodeActivity> implements Unbinder {
  protected T target;

  public JiaoYiRecodeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so binding fails at once.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", VerticalSwipeRefreshLayout.class);
    target.noDataLay = finder.findRequiredViewAsType(source, R.id.noDataLay, "field 'noDataLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.shimmerRecycler = null;
    target.mSwipeRefresh = null;
    target.noDataLay = null;

    // Dropping the target marks this binding as cleared for the check above.
    this.target = null;
  }
}
