/*
 * Connects a HelpActivity to its title, back button and WebView. Only the back button gets a
 * debounced listener, and it calls the activity's no-argument onClick. unbind can run once: it
 * nulls the three fields, removes that listener and drops the target, and a second call throws.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class HelpActivity_ViewBinding<T extends HelpActivity> implements Unbinder {
  protected T target;

  private View view2131297231;

  public HelpActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // The clicked view is ignored here because HelpActivity.onClick takes no parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.webData = finder.findRequiredViewAsType(source, R.id.webData, "field 'webData'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.webData = null;

    // The listener is detached before the field is nulled. The reverse order would call
    // setOnClickListener on null.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;

    this.target = null;
  }
}
