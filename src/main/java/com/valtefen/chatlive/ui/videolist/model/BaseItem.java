package com.valtefen.chatlive.ui.videolist.model;

/**
 * 动态列表的一行; viewType 决定用哪种 holder (1 图片, 2 视频, 3 底部 "没有更多").
 */
public class BaseItem {
    private int viewType;

    /**
     * viewType is fixed at construction. Subclasses pass 1, 2 or 3.
     */
    public BaseItem(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
