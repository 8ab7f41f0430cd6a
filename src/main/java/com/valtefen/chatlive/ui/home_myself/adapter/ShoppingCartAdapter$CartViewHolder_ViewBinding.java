/*
 * Fills a CartViewHolder's six view fields from source when constructed, then clears them in
 * unbind. The binding keeps the holder in target so unbind can find it, and clearing target makes
 * unbind work only once.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.jiguang.imui.view.RoundImageView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.exchange.AddSubView;

public class ShoppingCartAdapter$CartViewHolder_ViewBinding<T extends ShoppingCartAdapter.CartViewHolder> implements Unbinder {
  protected T target;

  public ShoppingCartAdapter$CartViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // stated class, so a broken item_cart layout fails here.
    target.cbSelect = finder.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    target.mivGoods = finder.findRequiredViewAsType(source, R.id.mivGoods, "field 'mivGoods'", RoundImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvFormat = finder.findRequiredViewAsType(source, R.id.tvFormat, "field 'tvFormat'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.subView = finder.findRequiredViewAsType(source, R.id.subView, "field 'subView'", AddSubView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbSelect = null;
    target.mivGoods = null;
    target.tvName = null;
    target.tvFormat = null;
    target.tvPrice = null;
    target.subView = null;

    // Releasing target lets the holder be collected and arms the check at the top of unbind.
    this.target = null;
  }
}
