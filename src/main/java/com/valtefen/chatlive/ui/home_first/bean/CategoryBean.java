/*
 * Maps an encyclopedia category response into three levels: the envelope with code and msg, a data
 * wrapper, and a list of entries, each with id, name and image. Getters return the stored
 * references, so a caller's change to the returned list is seen by the bean.
 */
package com.valtefen.chatlive.ui.home_first.bean;

import java.util.List;

/**
 * 百科分类: data:{list:[{id,name,image}]}.
 */
public class CategoryBean {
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
            /**
             * Defaults to 0 when never filled, so 0 cannot be told apart from a missing id.
             */
            private int id;
            private String name;
            private String image;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
