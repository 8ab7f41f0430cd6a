/*
 * Butter Knife binding that attaches TaskFragment's RecyclerView after the base fragment's views,
 * and clears that field again in unbind.
 */
package com.valtefen.chatlive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class TaskFragment_ViewBinding<T extends TaskFragment> extends BaseFragment_ViewBinding<T> {
  public TaskFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    // Fails if the layout has no view with this id or the view is not a RecyclerView.
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.task_shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.shimmerRecycler = null;
  }
}
