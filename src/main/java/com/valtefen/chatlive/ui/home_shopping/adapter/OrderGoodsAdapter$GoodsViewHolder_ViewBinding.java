/*
 * Fills the five view fields of an OrderGoodsAdapter.GoodsViewHolder from the row view in source
 * and clears them again in unbind. No listeners are attached, so unbind only sets fields to null.
 * Each lookup fails at once if source lacks the view or the view has a different type.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.jiguang.imui.view.RoundImageView;

import com.valtefen.chatlive.R;

public class OrderGoodsAdapter$GoodsViewHolder_ViewBinding<T extends OrderGoodsAdapter.GoodsViewHolder> implements Unbinder {
  protected T target;

  public OrderGoodsAdapter$GoodsViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The image view is cast to the round image view type to match the holder field.
    target.rivGoods = finder.findRequiredViewAsType(source, R.id.rivGoods, "field 'rivGoods'", RoundImageView.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvFormat = finder.findRequiredViewAsType(source, R.id.tvFormat, "field 'tvFormat'", TextView.class);
    target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = finder.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rivGoods = null;
    target.tvGoodsName = null;
    target.tvFormat = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;

    this.target = null;
  }
}
