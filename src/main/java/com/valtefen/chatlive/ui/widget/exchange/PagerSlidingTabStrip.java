/*
 * Scrollable tab strip tied to a ViewPager. setViewPager reads the pager's adapter to build one
 * text tab per page, makes each tab switch the pager to its page, and listens for page changes.
 * selectTab then colors and bolds the current tab and scrolls the strip to center it, and the
 * stored pager is shared by the click handlers and the page listener.
 */
package com.valtefen.chatlive.ui.widget.exchange;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可横向滑动的标签栏: setViewPager 后按页面标题生成标签, 点标签切页, 当前页标签加粗变色.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private LinearLayout tabsContainer;
    private ViewPager pager;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        // Container width is WRAP_CONTENT, so the tabs can grow wider than the strip and scroll.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The pager must already have its adapter, since the tab count and titles come from it.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Old tabs are removed so a second call rebuilds the tabs rather than appending to them;
        // each call still adds another page listener.
        tabsContainer.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Copied into a final local so each click handler keeps its own page index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Highlights the current page right away, since no page-change event has fired yet.
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == position ? Color.parseColor("#29CCDD") : Color.parseColor("#666666"));
            // Fake bold thickens the drawn text without changing the typeface.
            tab.getPaint().setFakeBoldText(i == position);
            tab.invalidate();
        }
        View selected = tabsContainer.getChildAt(position);
        // Centers the tab: a tab at left 400 that is 100 wide, in a strip 300 wide, gives a target
        // scroll of 400 − 150 + 50 = 300. A position with no tab skips scrolling.
        if (selected != null) smoothScrollTo(selected.getLeft() - getWidth() / 2 + selected.getWidth() / 2, 0);
    }
}
