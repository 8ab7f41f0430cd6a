/*
 * Binds the goods list fragment's RecyclerView and no-data TextView through ButterKnife, on top of
 * the views bound by BaseFragment_ViewBinding, whose constructor runs first. Both lookups are
 * required, so a layout missing either id fails at bind time. unbind runs the superclass unbind
 * and then clears both fields.
 */
package com.valtefen.chatlive.ui.home_shopping.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.fragment.BaseFragment_ViewBinding;

public class GoodsListFragment_ViewBinding<T extends GoodsListFragment> extends BaseFragment_ViewBinding<T> {
  public GoodsListFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.shop_list_recycle = finder.findRequiredViewAsType(source, R.id.shop_list_recycle, "field 'shop_list_recycle'", RecyclerView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind() runs, so the fields below are cleared on
    // the same object whatever the superclass does to this.target.
    T target = this.target;

    super.unbind();

    target.shop_list_recycle = null;
    target.tvNoData = null;
  }
}
