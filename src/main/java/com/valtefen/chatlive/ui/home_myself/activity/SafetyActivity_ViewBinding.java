/*
 * Fills SafetyActivity's annotated view fields from source and sends taps on ivBack, myPhoneLayout
 * and tvHelp to its onClick(View). The constructor does every lookup and listener registration.
 * unbind reverses this by nulling the target's five view fields and detaching the three listeners.
 * The view2131… fields keep the clickable views so their listeners can still be removed after the
 * target's fields are cleared.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class SafetyActivity_ViewBinding<T extends SafetyActivity> implements Unbinder {
  protected T target;

  /**
   * Set to the ivBack view in the constructor and read only by unbind.
   */
  private View view2131297231;

  private View view2131298377;

  private View view2131297602;

  public SafetyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // findRequiredView fails if the layout lacks this view, so a missing id surfaces at bind time
    // rather than on the first click.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // The debounced listener drops a rapid repeat tap and passes the tapped view, which onClick
    // needs to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.myPhoneLayout, "field 'myPhoneLayout' and method 'onClick'");
    target.myPhoneLayout = finder.castView(view, R.id.myPhoneLayout, "field 'myPhoneLayout'", RelativeLayout.class);
    view2131297602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHelp, "field 'tvHelp' and method 'onClick'");
    target.tvHelp = finder.castView(view, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    view2131298377 = view;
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
    // After a first unbind, target is null, so a second call throws instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.tvPhone = null;
    target.myPhoneLayout = null;
    target.tvHelp = null;

    // Listeners are removed through the kept views because the target's fields were nulled just
    // above.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297602.setOnClickListener(null);
    view2131297602 = null;
    view2131298377.setOnClickListener(null);
    view2131298377 = null;

    this.target = null;
  }
}
