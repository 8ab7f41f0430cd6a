/*
 * Wraps a hot-search-keyword response in which data is a bare JSON array. getData therefore
 * returns the list directly, with no inner wrapper object, and each element holds one keyword
 * string.
 */
package com.valtefen.chatlive.ui.home_first.bean;

import java.util.List;

/**
 * 热门搜索词: data:[{keyword}].
 */
public class HotBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
