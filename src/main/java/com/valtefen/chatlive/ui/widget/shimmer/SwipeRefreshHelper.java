/*
 * Gives a SwipeRefreshLayout the app's single spinner colour and its refresh callback in one call.
 */
package com.valtefen.chatlive.ui.widget.shimmer;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新的统一设置.
 */
public class SwipeRefreshHelper {

    public static void init(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        // A single colour is passed, so the spinner does not cycle through colours.
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#29CCDD"));
        swipeRefreshLayout.setOnRefreshListener(listener);
    }
}
