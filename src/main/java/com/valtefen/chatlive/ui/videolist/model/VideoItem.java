/*
 * Same wrapper as PicItem but with view type 2. DynamicViewHolder also reads the first entry of
 * the bean's video list for playback and cover.
 */
package com.valtefen.chatlive.ui.videolist.model;

import com.valtefen.chatlive.net.response.PopularDynamicResponse;

/**
 * 视频动态.
 */
public class VideoItem extends BaseItem {
    private PopularDynamicResponse.ListBean listBean;

    public VideoItem(PopularDynamicResponse.ListBean listBean) {
        super(2);
        this.listBean = listBean;
    }

    public PopularDynamicResponse.ListBean getListBean() {
        return listBean;
    }
}
