/*
 * Reads the boolean extra "admission" once, defaulting to false, and lets it pick both the title
 * text and the fragment class for the two pages; the tab titles are the same in both modes. Titles
 * and fragments are built as parallel lists that pair by index, then go to a
 * SimpleFragmentAdapter, and the pager is kept in step with the TabLayout. The back button
 * finishes the activity.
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
import com.valtefen.chatlive.ui.home_myself.fragment.AdmissionFragment;
import com.valtefen.chatlive.ui.home_myself.fragment.MyInquiryFragment;
import com.valtefen.chatlive.ui.widget.exchange.NoScrollViewPager;
import com.valtefen.chatlive.ui.widget.exchange.SimpleFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Two tabs of MyInquiryFragment: argument 10 for the in-progress list, 20 for the ended one;
 * with the extra "admission" true, the doctor's AdmissionFragment in their place.
 */
public class MyInquiryActivity extends BaseTabActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    private List<String> tabTitle = new ArrayList<>();
    /**
     * Index of the tab selected after layout; 0 is the first tab.
     */
    private int selectPosition = 0;
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        boolean admission = getIntent().getBooleanExtra("admission", false);
        tvTitle.setText(admission ? "我的接诊" : "我的问诊");
        tabTitle.add("问诊中");
        tabTitle.add("已结束");

        // Runs after initView returns, once the tabs have been added; getTabAt returns null for an
        // index past the last tab.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.getTabAt(selectPosition).select();
            }
        });
        for (String value : tabTitle){
            tabLayout.addTab(tabLayout.newTab().setText(value));
        }

        // For example, with admission true page 0 is AdmissionFragment.newInstance(10) and page 1
        // is AdmissionFragment.newInstance(20); otherwise MyInquiryFragment gets the same two
        // arguments.
        fragments.add(admission ? AdmissionFragment.newInstance(10) : MyInquiryFragment.newInstance(10));
        fragments.add(admission ? AdmissionFragment.newInstance(20) : MyInquiryFragment.newInstance(20));
        initViewPagerAdapter(fragments,tabTitle);

    }

    private void initViewPagerAdapter(List<Fragment> fragments, List<String> tabTitle) {
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getSupportFragmentManager(),
                fragments, tabTitle);

        // A limit of 2 covers both pages, so neither fragment is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        tabLayout.setHorizontalScrollBarEnabled(true);
        // Linking the tabs to the pager rebuilds them from the adapter, so the tabs added in
        // initView are replaced.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setFocusable(true);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_my_inquiry;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

}
