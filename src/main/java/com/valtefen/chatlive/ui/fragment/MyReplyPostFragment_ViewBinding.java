/*
 * ButterKnife view binding for MyReplyPostFragment: after the base class binds its own views, the
 * constructor looks up the required RecyclerView and stores it in shimmerRecycler, and unbind
 * clears that field once the base class has unbound.
 */
package com.valtefen.chatlive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class MyReplyPostFragment_ViewBinding<T extends MyReplyPostFragment> extends BaseFragment_ViewBinding<T> {
    public MyReplyPostFragment_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.shimmerRecycler = null;

    }
}
