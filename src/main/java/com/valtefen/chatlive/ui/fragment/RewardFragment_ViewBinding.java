/*
 * Binds the single RecyclerView field of RewardFragment after the base binding, and nulls it after
 * the base unbind.
 */
package com.valtefen.chatlive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class RewardFragment_ViewBinding<T extends RewardFragment> extends BaseFragment_ViewBinding<T> {
  public RewardFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The field name differs from the layout id shimmer_recycler_view, and the lookup fails if
    // that id is missing or is not a RecyclerView.
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RewardFragment target = (RewardFragment) this.target;
    super.unbind();

    target.shimmerRecycler = null;
  }
}
