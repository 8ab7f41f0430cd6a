package com.waynell.videolist.visibility.items;

/**
 * Stand-in for the videolist library's ListItem: marks a list row (a view holder) that the
 * visibility calculator may hand out; the app calls nothing on it.
 */
public interface ListItem {
}
