/*
 * Finds the ivCategory and tvName views in source, casts each to its field's type and stores both
 * in the holder. unbind clears both fields and this binding's own target reference, so a second
 * unbind call throws.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class WeightAdapter$WeightViewHolder_ViewBinding<T extends WeightAdapter.WeightViewHolder> implements Unbinder {
  protected T target;

  public WeightAdapter$WeightViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // not that type.
    target.ivCategory = finder.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCategory = null;
    target.tvName = null;

    this.target = null;
  }
}
