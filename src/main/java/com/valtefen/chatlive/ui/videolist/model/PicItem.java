/*
 * Wraps one community post with view type 1. DynamicViewHolder reads the bean back through
 * getListBean and shows its picture list.
 */
package com.valtefen.chatlive.ui.videolist.model;

import com.valtefen.chatlive.net.response.PopularDynamicResponse;

/**
 * 图片动态.
 */
public class PicItem extends BaseItem {
    private PopularDynamicResponse.ListBean listBean;

    public PicItem(PopularDynamicResponse.ListBean listBean) {
        super(1);
        this.listBean = listBean;
    }

    public PopularDynamicResponse.ListBean getListBean() {
        return listBean;
    }
}
