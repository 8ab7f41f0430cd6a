/*
 * Shows two tabs in a pager linked to a TabLayout, each page a MyFocusFragment built with a
 * different argument, and finishes on the back button. initView builds the titles and the
 * fragments as parallel lists, where index i of one pairs with index i of the other, and then
 * hands both lists to a SimpleFragmentAdapter.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.exchange.BaseTabActivity;
import com.valtefen.chatlive.ui.home_myself.fragment.MyFocusFragment;
import com.valtefen.chatlive.ui.widget.exchange.NoScrollViewPager;
import com.valtefen.chatlive.ui.widget.exchange.SimpleFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFocusActivity extends BaseTabActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitle = new ArrayList<>();
    /**
     * The tab selected once layout is done; 0 picks the first tab.
     */
    private int selectPosition = 0;

    @Override
    public void initView() {
        tvTitle.setText("我的关注");


        tabTitle.add("关注医生");
        tabTitle.add("普通用户");


        // The posted runnable runs after initView returns, by which time the tabs exist; getTabAt
        // returns null for an index past the last tab.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.getTabAt(selectPosition).select();
            }
        });



        for (String value : tabTitle) {
            tabLayout.addTab(tabLayout.newTab().setText(value));
        }


        // The first page gets 2 and the second gets 1, matching the order of the titles above.
        fragments.add(MyFocusFragment.newInstance(2));
        fragments.add(MyFocusFragment.newInstance(1));

        initViewPagerAdapter(fragments, tabTitle);

    }

    private void initViewPagerAdapter(List<Fragment> fragments1, List<String> tabTitle) {
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getSupportFragmentManager(),
                fragments1, tabTitle);

        // With two pages, a limit of 2 keeps both fragments alive while switching tabs.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(adapter);
        tabLayout.setHorizontalScrollBarEnabled(true);
        // setupWithViewPager rebuilds the tabs from the adapter, replacing the tabs added in
        // initView.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setFocusable(true);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_my_focus;
    }


    @Override
    public void initListener() {
    }



    @Override
    public void initData() {
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
