/*
 * Looks up the required ListView R.id.lvVip in the source after the base binding has run, and
 * stores it in target.lvVip; unbind lets the base class release its views first, then clears that
 * field.
 */
package com.valtefen.chatlive.ui.fragment;

import android.widget.ListView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class VipCenterFragment_ViewBinding<T extends VipCenterFragment> extends BaseFragment_ViewBinding<T> {
  public VipCenterFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.lvVip = finder.findRequiredViewAsType(source, R.id.lvVip, "field 'lvVip'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.lvVip = null;
  }
}
