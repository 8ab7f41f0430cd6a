package com.valtefen.chatlive.net.response;

import java.util.List;

/**
 * 广告位轮播图: list:[{img, link}].
 */
public class BannerResponse {
    /**
     * Null when the reply has no list key. Check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String img;
        private String link;

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }
    }
}
