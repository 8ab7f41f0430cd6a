/*
 * Binds nine views from CommunityFragment's layout to the fragment's fields, on top of the base
 * fragment binding, and clears them again on unbind. The constructor runs the base binding, then
 * looks up each id in source through the Finder and stores the typed view in the matching field.
 * unbind releases the base binding first and then nulls every field set here, so the fragment
 * keeps no view references afterwards. The fields set in the constructor and cleared in unbind
 * must stay the same set.
 */
package com.valtefen.chatlive.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.exchange.PagerSlidingTabStrip;

public class CommunityFragment_ViewBinding<T extends CommunityFragment> extends BaseFragment_ViewBinding<T> {
  public CommunityFragment_ViewBinding(T target, Finder finder, Object source) {
    // The base binding runs first, so any fields it owns are filled before these nine.
    super(target, finder, source);

    // Each required lookup fails at bind time if the id is absent or the view is of another type,
    // and the quoted field name identifies which one failed.
    target.mSlidingTabLayout = finder.findRequiredViewAsType(source, R.id.community_top, "field 'mSlidingTabLayout'", PagerSlidingTabStrip.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.contentLay, "field 'mViewPager'", ViewPager.class);
    target.communityRelease = finder.findRequiredViewAsType(source, R.id.community_video_city_name_, "field 'communityRelease'", ImageView.class);
    target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.community_item_img_3, "field 'mAppBarLayout'", AppBarLayout.class);
    target.community_unread_num = finder.findRequiredViewAsType(source, R.id.community_video_like_num_iv_, "field 'community_unread_num'", TextView.class);
    target.community_qiuliao = finder.findRequiredViewAsType(source, R.id.community_video_avatar_, "field 'community_qiuliao'", Button.class);
    target.community_qiangliao = finder.findRequiredViewAsType(source, R.id.community_unread_num, "field 'community_qiangliao'", Button.class);
    target.community_qq_fl = finder.findRequiredViewAsType(source, R.id.community_video_back_, "field 'community_qq_fl'", FrameLayout.class);
    target.community_xchat_tv = finder.findRequiredViewAsType(source, R.id.contentLayout, "field 'community_xchat_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the clearing below does not depend on what the
    // base call leaves in this.target.
    T target = this.target;
    super.unbind();

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.communityRelease = null;
    target.mAppBarLayout = null;
    target.community_unread_num = null;
    target.community_qiuliao = null;
    target.community_qiangliao = null;
    target.community_qq_fl = null;
    target.community_xchat_tv = null;
  }
}
