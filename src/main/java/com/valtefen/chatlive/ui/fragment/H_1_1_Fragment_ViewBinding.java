/*
 * Binds and releases the views of H_1_1_Fragment. The superclass binds first, then the
 * shimmerRecycler RecyclerView is found by id. On unbind, the superclass releases first and the
 * field is then set to null.
 */
package com.valtefen.chatlive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class H_1_1_Fragment_ViewBinding<T extends H_1_1_Fragment> extends BaseFragment_ViewBinding<T> {
    public H_1_1_Fragment_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // findRequiredViewAsType is the strict lookup, so a layout without R.id.splash_btn, or
        // with a view there that is not a RecyclerView, fails while binding instead of leaving the
        // field null.
        target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.splash_btn, "field 'shimmerRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the field below can still
        // be cleared whatever the superclass does with its own reference.
        T target = this.target;

        super.unbind();

        target.shimmerRecycler = null;
    }
}
