/*
 * Looks up a GoodsViewHolder's image view and three text views by id in a source view, assigns
 * them to the holder and clears them on unbind. Each lookup fails with an error naming the field
 * if the id is missing or the view has another type. unbind nulls the fields and then its target,
 * so calling it twice throws.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class GoodsAdapter$GoodsViewHolder_ViewBinding<T extends GoodsAdapter.GoodsViewHolder> implements Unbinder {
  protected T target;

  public GoodsAdapter$GoodsViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.integralIcon = finder.findRequiredViewAsType(source, R.id.item_shoppinglist_iv, "field 'integralIcon'", ImageView.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.item_shoppinglist_name, "field 'tvGoodsName'", TextView.class);
    target.tvIntegralNum = finder.findRequiredViewAsType(source, R.id.item_shoppinglist_price, "field 'tvIntegralNum'", TextView.class);
    target.tvSalelNum = finder.findRequiredViewAsType(source, R.id.item_shoppinglist_saleNum, "field 'tvSalelNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.integralIcon = null;
    target.tvGoodsName = null;
    target.tvIntegralNum = null;
    target.tvSalelNum = null;

    this.target = null;
  }
}
