/*
 * Binds the fragment's shimmerRecycler field to a RecyclerView found in the source by id, after
 * the base binding runs, and unbind clears it again.
 */
package com.valtefen.chatlive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class MySendPostFragment_ViewBinding<T extends MySendPostFragment> extends BaseFragment_ViewBinding<T> {
  public MySendPostFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws if the id is missing or the view is not a RecyclerView.
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.shimmerRecycler = null;
  }
}
