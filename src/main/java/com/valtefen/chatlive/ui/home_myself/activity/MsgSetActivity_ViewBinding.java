/*
 * Fills the three view fields of a MsgSetActivity and routes back-button clicks to its onClick;
 * unbind nulls them all again and may run only once per instance.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.switchbutton.SwitchButton;

public class MsgSetActivity_ViewBinding<T extends MsgSetActivity> implements Unbinder {
  protected T target;

  /**
   * The back-button view, held so unbind can remove its click listener.
   */
  private View view2131297231;

  public MsgSetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The back button is looked up once and then serves both the ivBack field and the click
    // listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on a later pass
    // of the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.remindSwitchVideo = finder.findRequiredViewAsType(source, R.id.remind_switch_video, "field 'remindSwitchVideo'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.remindSwitchVideo = null;

    view2131297231.setOnClickListener(null);
    view2131297231 = null;

    this.target = null;
  }
}
