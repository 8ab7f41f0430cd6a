/*
 * Unlike the other category beans, each list entry is a bare string with no id, so a choice is
 * known by its text alone. An empty list gives nothing to pick, and a list that is never filled
 * leaves getList returning null.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

import java.util.List;

/**
 * 名称列表 (科室、职称、地区、医院等级): data:{list:["..."]}.
 */
public class CategoryListBean {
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
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
