/*
 * Binds the recharge screen's title TextView and ListView into a RechargeCentreActivity1, and
 * unbind nulls both fields and then the target.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class RechargeCentreActivity1_ViewBinding<T extends RechargeCentreActivity1> implements Unbinder {
  protected T target;

  public RechargeCentreActivity1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.lvRecharge = finder.findRequiredViewAsType(source, R.id.lvRecharge, "field 'lvRecharge'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of unbind, any second call throws here instead of
    // repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.lvRecharge = null;

    this.target = null;
  }
}
