/*
 * Maps the encyclopedia banner response: data.list is an array of entries, each with a single img
 * string for one slide. An empty list gives no slides, and a list that is never filled leaves
 * getList returning null.
 */
package com.valtefen.chatlive.ui.home_first.bean;

import java.util.List;

/**
 * 百科轮播图: data:{list:[{img}]}.
 */
public class PictureBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
