/*
 * Describes a paged article-list response: data holds the page count next to a list object, and
 * that object wraps the array of articles. Each article exposes an id, title, summary, image path
 * and three counters. Reaching the articles takes getData().getList().getData(), and any of those
 * three levels is null when it is never filled.
 */
package com.valtefen.chatlive.ui.home_first.bean;

import java.util.List;

/**
 * 文章列表: data:{total_page, list:{data:[...]}}.
 */
public class NewListBean {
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
        /**
         * Page count for paging; unlike GoodsListBean's last_page, it sits on data itself and not
         * inside the list wrapper.
         */
        private int total_page;
        /**
         * An object, not an array: the articles are one level further down, in its data field.
         */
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

            /**
             * 一篇文章; image 是相对路径, 由调用方拼上图片域名.
             */
            public static class Data {
                private int id;
                private String name;
                private String description;
                private String image;
                /**
                 * hit, praise_count and weigh are strings, so numeric sorting or sums need parsing
                 * first; a missing one reads as null rather than 0.
                 */
                private String hit;
                private String praise_count;
                private String weigh;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getDescription() {
                    return description;
                }

                public String getImage() {
                    return image;
                }

                public String getHit() {
                    return hit;
                }

                public String getPraise_count() {
                    return praise_count;
                }

                public String getWeigh() {
                    return weigh;
                }
            }
        }
    }
}
