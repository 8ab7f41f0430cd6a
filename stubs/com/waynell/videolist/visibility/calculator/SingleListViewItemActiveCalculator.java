package com.waynell.videolist.visibility.calculator;

import com.waynell.videolist.visibility.scroll.ItemsProvider;
import com.waynell.videolist.visibility.scroll.RecyclerViewItemPositionGetter;

/**
 * Stand-in for the videolist library's SingleListViewItemActiveCalculator: keeps the rows' provider
 * and the list's position getter. The app only creates it and never asks it anything, so it holds
 * them and does no work of its own.
 */
public class SingleListViewItemActiveCalculator {

    private final ItemsProvider itemsProvider;
    private final RecyclerViewItemPositionGetter positionGetter;

    public SingleListViewItemActiveCalculator(ItemsProvider itemsProvider, RecyclerViewItemPositionGetter positionGetter) {
        this.itemsProvider = itemsProvider;
        this.positionGetter = positionGetter;
    }
}
