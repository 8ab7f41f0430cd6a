/*
 * Sets the three view fields of a PostListActivity by looking up each id in the given source
 * through Finder.findRequiredViewAsType, and clears them again in unbind.
 */
package com.valtefen.chatlive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

/**
 * Generic over T so a subclass of PostListActivity can use the same binding. It writes straight
 * into the activity's package-private fields.
 */
public class PostListActivity_ViewBinding<T extends PostListActivity> implements Unbinder {
    protected T target;

    public PostListActivity_ViewBinding(T target, Finder finder, Object source) {

        this.target = target;
        // The description string goes into the error thrown when the id is missing or the view has
        // another type.
        target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
        target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
        target.noDataLay = finder.findRequiredViewAsType(source, R.id.noDataLay, "field 'noDataLay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title_center = null;
        target.shimmerRecycler = null;
        target.noDataLay = null;
        this.target = null;
    }
}
