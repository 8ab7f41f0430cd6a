/*
 * Routes clicks on the back button of a MessageActivity to its onClick, and removes that wiring
 * again in unbind; each instance serves one target and may be unbound only once.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view2131297231;

  public MessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the layout has no iv_back view; the quoted text names the bound method in that
    // error.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131297231.setOnClickListener(null);
    view2131297231 = null;

    this.target = null;
  }
}
