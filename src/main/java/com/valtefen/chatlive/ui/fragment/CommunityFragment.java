/*
 * Sets up the community tab on BaseFragment. It names fragment_community as the layout, and
 * ButterKnife fills the tab strip, ViewPager, app bar, image, text, button and frame fields. The
 * hooks are empty, so no adapter or listener is set here, and a refresh pull calls an empty
 * updateViews.
 */
package com.valtefen.chatlive.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.exchange.PagerSlidingTabStrip;

/**
 * 社区; 只有绑定的视图, 树中没有打开它的代码.
 */
public class CommunityFragment extends BaseFragment {

    @BindView(R.id.community_top)
    PagerSlidingTabStrip mSlidingTabLayout;
    @BindView(R.id.contentLay)
    ViewPager mViewPager;
    @BindView(R.id.community_video_city_name_)
    ImageView communityRelease;
    @BindView(R.id.community_item_img_3)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.community_video_like_num_iv_)
    TextView community_unread_num;
    @BindView(R.id.community_video_avatar_)
    Button community_qiuliao;
    @BindView(R.id.community_unread_num)
    Button community_qiangliao;
    @BindView(R.id.community_video_back_)
    FrameLayout community_qq_fl;
    @BindView(R.id.contentLayout)
    TextView community_xchat_tv;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }
}
