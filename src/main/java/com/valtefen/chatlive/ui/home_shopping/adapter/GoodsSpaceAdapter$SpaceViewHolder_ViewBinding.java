/*
 * Sets the group-name text and the nested list of a GoodsSpaceAdapter.SpaceViewHolder from the row
 * view, failing at once if either is missing or has the wrong type. unbind sets both fields to
 * null and throws if it is called twice.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class GoodsSpaceAdapter$SpaceViewHolder_ViewBinding<T extends GoodsSpaceAdapter.SpaceViewHolder> implements Unbinder {
  protected T target;

  public GoodsSpaceAdapter$SpaceViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvType = finder.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.rvTypes = finder.findRequiredViewAsType(source, R.id.rvTypes, "field 'rvTypes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;
    target.rvTypes = null;

    this.target = null;
  }
}
