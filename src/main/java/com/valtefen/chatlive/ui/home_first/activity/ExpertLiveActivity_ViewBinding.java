/*
 * Looks up nine views of an ExpertLiveActivity from the source through the finder and stores them
 * in the activity's fields. Three of them, the back icon, the all-doctor text and the drag view,
 * also get click listeners that forward to target.onClick. unbind undoes both steps: it nulls the
 * fields, detaches the three listeners and drops the target, so it may run only once per binding.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.exchange.DragView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner_lod.Banner;

public class ExpertLiveActivity_ViewBinding<T extends ExpertLiveActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the views that got click listeners, so unbind can detach exactly those
   * listeners later.
   */
  private View view2131297231;

  private View view2131297047;

  private View view2131296871;

  public ExpertLiveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // findRequiredView is used instead of findRequiredViewAsType because the same view is needed
    // both as the typed field and as a listener holder; the finder throws with the quoted
    // description if the id is missing.
    View view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // Every listener calls the same target.onClick, so that method must tell the three views apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerShoppingHomeLayout = finder.findRequiredViewAsType(source, R.id.banner_shopping_home_layout, "field 'bannerShoppingHomeLayout'", Banner.class);
    view = finder.findRequiredView(source, R.id.home_all_doctor, "field 'homeAllDoctor' and method 'onClick'");
    target.homeAllDoctor = finder.castView(view, R.id.home_all_doctor, "field 'homeAllDoctor'", TextView.class);
    view2131297047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homePreviewRecycle = finder.findRequiredViewAsType(source, R.id.home_preview_recycle, "field 'homePreviewRecycle'", RecyclerView.class);
    target.tabHomeCommunity = finder.findRequiredViewAsType(source, R.id.tab_home_community, "field 'tabHomeCommunity'", TabLayout.class);
    target.vpHomeCommunity = finder.findRequiredViewAsType(source, R.id.vp_home_community, "field 'vpHomeCommunity'", ViewPager.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.dvLive, "field 'dvLive' and method 'onClick'");
    target.dvLive = finder.castView(view, R.id.dvLive, "field 'dvLive'", DragView.class);
    view2131296871 = view;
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
    // A second unbind call lands here, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.bannerShoppingHomeLayout = null;
    target.homeAllDoctor = null;
    target.homePreviewRecycle = null;
    target.tabHomeCommunity = null;
    target.vpHomeCommunity = null;
    target.refreshLayout = null;
    target.dvLive = null;

    // Clearing the listeners stops the views from holding listener objects that still reference
    // the target after it is released.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;

    this.target = null;
  }
}
