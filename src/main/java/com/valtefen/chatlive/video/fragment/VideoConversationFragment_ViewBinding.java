/*
 * Looks up four required views of the conversation screen by resource id, stores them in the
 * fragment's fields after the base bindings run, and clears those same fields again on unbind.
 */
package com.valtefen.chatlive.video.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.fragment.BaseFragment_ViewBinding;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

public class VideoConversationFragment_ViewBinding<T extends VideoConversationFragment> extends BaseFragment_ViewBinding<T> {
  public VideoConversationFragment_ViewBinding(T target, Finder finder, Object source) {
    // The base class binds its own fields first and holds the target that unbind reads back.
    super(target, finder, source);

    // Each lookup fails with the quoted field name if the view is missing or has another type.
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.conversation_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.conversation_swipe_refresh, "field 'mSwipeRefresh'", VerticalSwipeRefreshLayout.class);
    target.mDele = finder.findRequiredViewAsType(source, R.id.conversation_dele, "field 'mDele'", ImageView.class);
    target.mSearch = finder.findRequiredViewAsType(source, R.id.h_mag_search, "field 'mSearch'", ImageView.class);
  }

  @Override public void unbind() {
    // Target is captured first so these fields can still be cleared after the base class unbinds.
    T target = this.target;
    super.unbind();

    target.shimmerRecycler = null;
    target.mSwipeRefresh = null;
    target.mDele = null;
    target.mSearch = null;
  }
}
