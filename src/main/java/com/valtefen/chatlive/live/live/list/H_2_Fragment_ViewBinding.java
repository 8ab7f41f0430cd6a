/*
 * Binds nine view fields of an H_2_Fragment to views found by resource id in the given source, on
 * top of what BaseFragment_ViewBinding binds. The constructor runs the base binding and then one
 * lookup per field. Unbind keeps a local reference to the target, runs the base unbind, then sets
 * the same nine fields to null.
 */
package com.valtefen.chatlive.live.live.list;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.fragment.BaseFragment_ViewBinding;
import com.valtefen.chatlive.ui.widget.MarqueeTextView;
import com.valtefen.chatlive.ui.widget.exchange.PagerSlidingTabStrip;

public class H_2_Fragment_ViewBinding<T extends H_2_Fragment> extends BaseFragment_ViewBinding<T> {
  public H_2_Fragment_ViewBinding(T target, Finder finder, Object source) {
    // Java requires this super call to come first, so the base binding runs before any of the
    // lookups below.
    super(target, finder, source);

    // Each lookup fails with an exception naming the quoted field if the id is absent from the
    // source, and casts the view to the given class.
    target.mSlidingTabLayout = finder.findRequiredViewAsType(source, R.id.live_psts, "field 'mSlidingTabLayout'", PagerSlidingTabStrip.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.h_vp, "field 'mViewPager'", ViewPager.class);
    target.mLiveLl = finder.findRequiredViewAsType(source, R.id.live_ll, "field 'mLiveLl'", LinearLayout.class);
    target.live_list_notice_fl = finder.findRequiredViewAsType(source, R.id.live_list_notice_fl, "field 'live_list_notice_fl'", FrameLayout.class);
    target.live_list_notice_content = finder.findRequiredViewAsType(source, R.id.live_list_notice_content, "field 'live_list_notice_content'", MarqueeTextView.class);
    target.live_list_notice_close = finder.findRequiredViewAsType(source, R.id.live_list_notice_close, "field 'live_list_notice_close'", ImageView.class);
    // A second ViewPager field, separate from mViewPager and looked up by a different id.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.mPointContainerLl = finder.findRequiredViewAsType(source, R.id.indicator_ll, "field 'mPointContainerLl'", LinearLayout.class);
    target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.live_home_appbarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    // Read the target before the base class clears it
    H_2_Fragment target = this.target;
    super.unbind();

    // Clearing each field drops the fragment's references to views after unbind, using the local
    // reference taken above.
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mLiveLl = null;
    target.live_list_notice_fl = null;
    target.live_list_notice_content = null;
    target.live_list_notice_close = null;
    target.viewPager = null;
    target.mPointContainerLl = null;
    target.mAppBarLayout = null;
  }
}
