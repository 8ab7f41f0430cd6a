/*
 * Attaches SelfTestActivity's web view, back icon and refresh layout to its fields, looking each
 * one up in the source by id and expected type. unbind() nulls those three fields and the held
 * target, so it can run only once per binding.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfTestActivity_ViewBinding<T extends SelfTestActivity> implements Unbinder {
  protected T target;

  public SelfTestActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind() finds target already cleared and throws here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.ivBack = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
