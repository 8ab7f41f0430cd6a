/*
 * Models a two-level category tree: data.list holds first-level groups that carry only a name, and
 * each group's twoList holds second-level entries with an id and a name. Only the second level has
 * an id field, so a group is known just by its name.
 */
package com.valtefen.chatlive.ui.home_first.bean;

import java.util.List;

/**
 * 宝典分类: 一级分类(name) 下挂二级分类 twoList(id, name).
 */
public class WeightCategoryBean {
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
            private String name;
            /**
             * Null when a group comes without children, so check it before iterating.
             */
            private List<TwoListBean> twoList;

            public String getName() {
                return name;
            }

            public List<TwoListBean> getTwoList() {
                return twoList;
            }

            public static class TwoListBean {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
