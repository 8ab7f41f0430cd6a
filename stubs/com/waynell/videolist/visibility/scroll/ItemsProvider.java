package com.waynell.videolist.visibility.scroll;

import com.waynell.videolist.visibility.items.ListItem;

/**
 * Stand-in for the videolist library's ItemsProvider: the adapter hands out its rows to the calculator.
 */
public interface ItemsProvider {

    ListItem getListItem(int position);

    int listItemSize();
}
