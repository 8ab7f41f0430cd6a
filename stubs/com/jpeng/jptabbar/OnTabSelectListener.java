package com.jpeng.jptabbar;

/**
 * Stand-in for the JPTabBar library's OnTabSelectListener: asked before a tab is selected, told after.
 */
public interface OnTabSelectListener {

    /** true keeps the current tab. */
    boolean onInterruptSelect(int index);

    void onTabSelect(int index);
}
