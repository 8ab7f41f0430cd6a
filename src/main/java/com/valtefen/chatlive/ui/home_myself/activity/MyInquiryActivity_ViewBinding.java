/*
 * Connects MyInquiryActivity's title, back button, tab strip and pager fields to the views found
 * in source, and routes back-button clicks to the activity's no-argument onClick. The constructor
 * does every lookup at once, and the Finder reports a required view that is absent. unbind
 * reverses all of it and can run only once.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.exchange.NoScrollViewPager;

public class MyInquiryActivity_ViewBinding<T extends MyInquiryActivity> implements Unbinder {
  protected T target;

  private View view2131297231;

  public MyInquiryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the click listener from this same view after the activity's
    // field has been cleared.
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.tabLayout = null;
    target.viewPager = null;

    view2131297231.setOnClickListener(null);
    view2131297231 = null;

    this.target = null;
  }
}
