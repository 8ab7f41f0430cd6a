/*
 * Finds the title, back, time and submit views of an AddTimeActivity, stores them in its fields
 * and attaches debouncing click listeners to the back, time and submit views. Each listener
 * forwards to onClick. unbind clears those fields and listeners and may be called only once.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

// Generated code from Butter Knife. Do not modify!
public class AddTimeActivity_ViewBinding<T extends AddTimeActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View view2131297231;

  private View view2131298470;

  private View view2131298464;

  public AddTimeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The title is looked up but given no click listener, so onClick handles only back, time and
    // submit.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    view2131298470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131298464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.tvTime = null;
    target.tvSubmit = null;

    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131298470.setOnClickListener(null);
    view2131298470 = null;
    view2131298464.setOnClickListener(null);
    view2131298464 = null;

    this.target = null;
  }
}
