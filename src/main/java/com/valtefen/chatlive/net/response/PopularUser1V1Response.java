package com.valtefen.chatlive.net.response;

import java.util.List;

/**
 * 1v1 推荐列表: data_type 11 为广告, 2 为用户; content 是该项的 JSON 文本.
 */
public class PopularUser1V1Response {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int data_type;
        /**
         * content is kept as raw JSON text, not a nested bean, so its shape can differ by
         * data_type.
         */
        private String content;

        public int getData_type() {
            return data_type;
        }

        public String getContent() {
            return content;
        }
    }
}
