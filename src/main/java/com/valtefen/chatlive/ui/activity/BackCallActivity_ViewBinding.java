/*
 * Fills four view fields of a BackCallActivity from a view source and clears them again later. The
 * constructor looks up each view by id and casts it to the field's type. unbind nulls those same
 * fields and then drops the target, so it can run only once after construction.
 */
package com.valtefen.chatlive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.shimmer.EmptyLayout;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

public class BackCallActivity_ViewBinding<T extends BackCallActivity> implements Unbinder {
  protected T target;

  public BackCallActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws, and the message names
    // the quoted field.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.umeng_back, "field 'tv_title_center'", TextView.class);
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.single_mode, "field 'shimmerRecycler'", RecyclerView.class);
    target.mEmptyLayout = finder.findRequiredViewAsType(source, R.id.enter_room_gif, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.t_pm, "field 'mSwipeRefresh'", VerticalSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.shimmerRecycler = null;
    target.mEmptyLayout = null;
    target.mSwipeRefresh = null;

    this.target = null;
  }
}
