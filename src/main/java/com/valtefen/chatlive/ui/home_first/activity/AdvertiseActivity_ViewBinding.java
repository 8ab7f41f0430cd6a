/*
 * Looks up AdvertiseActivity's title, back button and WebView in the source, and throws if any is
 * missing or of the wrong type. It stores them into the activity's fields and routes back-button
 * clicks, debounced, to the activity's no-argument onClick(). unbind() undoes all of this and may
 * run only once.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class AdvertiseActivity_ViewBinding<T extends AdvertiseActivity> implements Unbinder {
  protected T target;

  /**
   * The back-button view is kept so that unbind() can remove its listener after the target's field
   * is cleared.
   */
  private View ivBackView;

  public AdvertiseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // handled, so rapid taps trigger onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a second unbind() fail here rather than touch views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.webView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
