/*
 * Serves a fixed set of fragments to a ViewPager by index. getCount comes from the array length,
 * and each title is read from the list at the same index.
 */
package com.valtefen.chatlive.ui.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed array of fragments; page i shows fragments[i] under tabTitle.get(i).
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;
    private List<String> tabTitle;

    public TabFragmentAdapter(FragmentManager fm, Fragment[] fragments, List<String> tabTitle) {
        super(fm);
        this.fragments = fragments;
        this.tabTitle = tabTitle;
    }

    @Override
    public Fragment getItem(int position) {
        // Position runs from 0 to fragments.length - 1, as bounded by getCount.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list needs at least as many entries as the fragment array.
        return tabTitle.get(position);
    }
}
