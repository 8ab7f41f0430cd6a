/*
 * Binds HomeShareListFragment's RecyclerView from the layout through ButterKnife's Finder after
 * the base class has run its own binding. unbind clears that field after the base unbind, so the
 * fragment keeps no reference to the view once it is unbound.
 */
package com.valtefen.chatlive.ui.home_first.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.fragment.BaseFragment_ViewBinding;

public class HomeShareListFragment_ViewBinding<T extends HomeShareListFragment> extends BaseFragment_ViewBinding<T> {
  public HomeShareListFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.sharehub_recycler = finder.findRequiredViewAsType(source, R.id.sharehub_recycler, "field 'sharehub_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.sharehub_recycler = null;
  }
}
