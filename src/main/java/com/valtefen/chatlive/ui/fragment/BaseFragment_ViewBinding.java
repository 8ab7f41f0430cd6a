/*
 * ButterKnife binding for BaseFragment. The constructor looks up swipe_refresh as an optional
 * view, leaving mSwipeRefresh null when the layout lacks it. unbind clears that field and the
 * target.
 */
package com.valtefen.chatlive.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

/**
 * Binds the views of BaseFragment: the optional pull-to-refresh swipe_refresh.
 */
public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
  protected T target;

  public BaseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeRefresh = finder.findOptionalViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefresh = null;

    this.target = null;
  }
}
