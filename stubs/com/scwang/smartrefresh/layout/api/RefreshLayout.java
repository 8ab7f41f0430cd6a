package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for the SmartRefresh library's RefreshLayout: the layout as its listeners see it.
 */
public interface RefreshLayout {

    /** true: the end of the list is reached, a pull up no longer loads more. */
    RefreshLayout setNoMoreData(boolean noMoreData);
}
