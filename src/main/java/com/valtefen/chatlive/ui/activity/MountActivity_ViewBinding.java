/*
 * Looks up four views in the source, stores them in MountActivity's fields, and clears those
 * fields again on unbind. The constructor does all lookups at once, and unbind works only once,
 * since a second call finds target null and throws.
 */
package com.valtefen.chatlive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.shimmer.EmptyLayout;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

public class MountActivity_ViewBinding<T extends MountActivity>
    implements Unbinder  {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  public MountActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another type; the quoted text names the field
    // in that error.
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

    this.target = null;
  }
}
