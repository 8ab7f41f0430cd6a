/*
 * Holds an article-detail response: a status code, a message and one nested name and description
 * pair. There are only getters, so fields that are never filled keep Java defaults, 0 for code and
 * null for the strings.
 */
package com.valtefen.chatlive.ui.home_first.bean;

/**
 * 文章详情: data:{name, description}.
 */
public class ArticleInfoBean {
    private int code;
    private String msg;
    /**
     * Stays null unless filled, so check it before reading name or description.
     */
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
        private String name;
        private String description;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
