package com.valtefen.chatlive.net.response;

import java.util.List;

/**
 * 启动页广告: list:[{img, link}].
 */
public class AdLaunchScreenResponse {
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
