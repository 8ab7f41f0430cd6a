/*
 * Binds the spec group row's title TextView and nested RecyclerView onto the holder's fields, and
 * clears them again on unbind. The constructor fails through findRequiredViewAsType if either id
 * is missing from the source view. After unbind, the stored target is null.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class SpaceSelectAdapter$SelectViewHolder_ViewBinding<T extends SpaceSelectAdapter.SelectViewHolder> implements Unbinder {
  protected T target;

  public SpaceSelectAdapter$SelectViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvType = finder.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.rvTypes = finder.findRequiredViewAsType(source, R.id.rvTypes, "field 'rvTypes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;
    target.rvTypes = null;

    this.target = null;
  }
}
