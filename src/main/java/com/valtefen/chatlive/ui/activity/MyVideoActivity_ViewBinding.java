/*
 * Binds four views of a MyVideoActivity in its constructor: a title TextView, a RecyclerView, an
 * EmptyLayout and a VerticalSwipeRefreshLayout. It releases them in unbind, which throws if the
 * bindings were already cleared.
 */
package com.valtefen.chatlive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.shimmer.EmptyLayout;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

public class MyVideoActivity_ViewBinding<T extends MyVideoActivity> implements Unbinder {
  protected T target;

  public MyVideoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each field is read from exactly the resource id written here, so changing an id in the
    // layout means changing it here too. A missing view or wrong type makes the lookup throw,
    // naming the quoted field.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.umeng_back, "field 'tv_title_center'", TextView.class);
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.single_mode, "field 'shimmerRecycler'", RecyclerView.class);
    target.mEmptyLayout = finder.findRequiredViewAsType(source, R.id.enter_room_gif, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.t_pm, "field 'mSwipeRefresh'", VerticalSwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.shimmerRecycler = null;
    target.mEmptyLayout = null;
    target.mSwipeRefresh = null;

    // Nulling target last lets the guard above detect a repeated unbind.
    this.target = null;
  }
}
