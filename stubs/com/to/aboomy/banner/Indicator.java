package com.to.aboomy.banner;

/**
 * Stand-in for the aboomy banner library's Indicator: a view that shows how many pages the banner
 * has and which one is shown (the app's DashPointView is one).
 */
public interface Indicator {

    void initIndicatorCount(int pagerCount);

    void onPageSelected(int position);
}
