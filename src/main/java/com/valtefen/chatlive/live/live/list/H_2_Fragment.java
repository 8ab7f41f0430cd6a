/*
 * Sets up the live list screen as two tabs, each a FragmentLiveList: type 3004 and type 3005. The
 * notice bar, the banner pager and its dot row are hidden. The tab strip is tied to mViewPager, so
 * tapping a tab or swiping moves both together.
 */
package com.valtefen.chatlive.live.live.list;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.fragment.BaseFragment;
import com.valtefen.chatlive.ui.widget.MarqueeTextView;
import com.valtefen.chatlive.ui.widget.TabFragmentAdapter;
import com.valtefen.chatlive.ui.widget.exchange.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表: 胖友直播 / 专家直播 两页 (FragmentLiveList)。
 */
public class H_2_Fragment extends BaseFragment {

    PagerSlidingTabStrip mSlidingTabLayout;
    ViewPager mViewPager;
    LinearLayout mLiveLl;
    FrameLayout live_list_notice_fl;
    MarqueeTextView live_list_notice_content;
    ImageView live_list_notice_close;
    /**
     * viewPager is the banner pager and is hidden here; mViewPager holds the two list tabs.
     */
    ViewPager viewPager;
    LinearLayout mPointContainerLl;
    AppBarLayout mAppBarLayout;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_h_2;
    }

    @Override
    protected void initAction() {
        // 没有公告和轮播
        live_list_notice_fl.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        mPointContainerLl.setVisibility(View.GONE);
        List<String> tabTitle = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        tabTitle.add("胖友直播");
        fragments.add(FragmentLiveList.newIntent(3004));
        tabTitle.add("专家直播");
        fragments.add(FragmentLiveList.newIntent(3005));
        // The pages go through getChildFragmentManager so they belong to this fragment. Titles and
        // fragments are matched by index, so tab 0 shows type 3004.
        mViewPager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), fragments.toArray(new Fragment[fragments.size()]), tabTitle));
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void updateViews(boolean isVisibleToUser) {
    }
}
