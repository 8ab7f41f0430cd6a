/*
 * Holds a parsed article-page reply in four nested classes, each with getters only. A row is read
 * as getData().getList().getData().get(i). Each link in that chain is null when its key was
 * absent, so callers check every level; getCode and getTotal_page give 0 in that case.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

import java.util.List;

/**
 * 医生的学术/病例文章: data:{total_page, list:{data:[{id,image,description,hit}]}}.
 */
public class AcademicBean {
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
        private int total_page;
        private ListBean list;

        public int getTotal_page() {
            return total_page;
        }

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private List<Data> data;

            public List<Data> getData() {
                return data;
            }

            public static class Data {
                private int id;
                private String image;
                private String description;
                /**
                 * hit is kept as a String, so counting or sorting by it needs a parse first.
                 */
                private String hit;

                public int getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public String getDescription() {
                    return description;
                }

                public String getHit() {
                    return hit;
                }
            }
        }
    }
}
