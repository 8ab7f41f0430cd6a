/*
 * Fills AboutUsActivity's title, two text views and WebView fields from the layout, and releases
 * them on unbind.
 */
package com.valtefen.chatlive.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  public AboutUsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the given class; the quoted
    // field name goes into that error.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.yonghuxieyi = finder.findRequiredViewAsType(source, R.id.yonghuxieyi, "field 'yonghuxieyi'", TextView.class);
    target.yinsizhengce = finder.findRequiredViewAsType(source, R.id.yinsizhengce, "field 'yinsizhengce'", TextView.class);
    target.webData = finder.findRequiredViewAsType(source, R.id.webData, "field 'webData'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.yonghuxieyi = null;
    target.yinsizhengce = null;
    target.webData = null;

    // Clearing target makes a second unbind throw the exception above.
    this.target = null;
  }
}
