/*
 * Fills HtmlWebViewActivity's title text view and web view from the layout, then clears both on
 * unbind. Binding and unbinding must run in that order, once each.
 */
package com.valtefen.chatlive.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class HtmlWebViewActivity_ViewBinding<T extends HtmlWebViewActivity> implements Unbinder {
  protected T target;

  public HtmlWebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    // Like the title lookup, this throws with the quoted field name if the id is missing or not a
    // WebView.
    target.myWeb = finder.findRequiredViewAsType(source, R.id.myWeb, "field 'myWeb'", WebView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.myWeb = null;

    this.target = null;
  }
}
