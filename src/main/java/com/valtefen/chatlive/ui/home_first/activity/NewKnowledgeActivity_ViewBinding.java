/*
 * Fills a NewKnowledgeActivity's webView and ivBack fields from the source through the finder, and
 * unbind nulls them again. The binding attaches no listeners, so the activity sets its own
 * back-arrow listener.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class NewKnowledgeActivity_ViewBinding<T extends NewKnowledgeActivity> implements Unbinder {
  protected T target;

  public NewKnowledgeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run once; afterwards target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.ivBack = null;

    this.target = null;
  }
}
