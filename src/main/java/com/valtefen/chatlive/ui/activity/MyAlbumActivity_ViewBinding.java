/*
 * Finds two text views, a pager and a tab strip in the source and assigns them to
 * MyAlbumActivity's fields; unbind later nulls those fields. The lookups happen once in the
 * constructor, and unbind may run just once.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.NoScrollViewPager;
import com.valtefen.chatlive.ui.widget.exchange.PagerSlidingTabStrip;

public class MyAlbumActivity_ViewBinding<T extends MyAlbumActivity>
    implements Unbinder  {
  protected T target;

  public MyAlbumActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view or a view of another type makes this throw, and the quoted field name appears
    // in that error.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.text_right = finder.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.h_1_vp, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTopNavigationTabStrip = finder.findRequiredViewAsType(source, R.id.h_1_nts_top, "field 'mTopNavigationTabStrip'", PagerSlidingTabStrip.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.text_right = null;
    target.mViewPager = null;
    target.mTopNavigationTabStrip = null;

    // Clearing target last makes any later unbind call throw instead of clearing the fields a
    // second time.
    this.target = null;
  }
}
