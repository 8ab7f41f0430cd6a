/*
 * Binds shimmer_recycler_view to shimmerRecycler after the base fragment binding, and nulls that
 * field in unbind once the base unbind has run.
 */
package com.valtefen.chatlive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class CommunityMessageFragment2_ViewBinding<T extends CommunityMessageFragment2> extends BaseFragment_ViewBinding<T> {
  public CommunityMessageFragment2_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the field can still be cleared after super.unbind().
    T target = this.target;
    super.unbind();

    target.shimmerRecycler = null;
  }
}
