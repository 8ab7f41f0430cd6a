/*
 * Fills SettingTimeActivity's tvTitle, ivBack and actiZuozhenContentGv fields from source, and
 * sends debounced ivBack taps to the no-argument onClick, which finishes the activity. unbind
 * nulls those three fields and removes the single listener. A second call to unbind throws,
 * because target is already null.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.exchange.GridViewNoScroll;

public class SettingTimeActivity_ViewBinding<T extends SettingTimeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still detach ivBack's listener after target.ivBack has been nulled.
   */
  private View view2131297231;

  public SettingTimeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, because the target method takes no view and handles only
        // ivBack.
        target.onClick();
      }
    });
    // The grid must exist in the layout; it gets no listener here, since the adapter handles its
    // taps.
    target.actiZuozhenContentGv = finder.findRequiredViewAsType(source, R.id.acti_zuozhen_content_gv, "field 'actiZuozhenContentGv'", GridViewNoScroll.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.actiZuozhenContentGv = null;

    view2131297231.setOnClickListener(null);
    view2131297231 = null;

    this.target = null;
  }
}
