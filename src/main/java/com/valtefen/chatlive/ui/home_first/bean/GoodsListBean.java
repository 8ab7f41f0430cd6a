/*
 * Models a paged goods-search response: code and msg, then data.pagedata holding the last page
 * number next to the items of the current page. The page bound and the rows sit side by side, so
 * one response gives both. Each item carries an id, name, image path, lowest price and sales
 * count.
 */
package com.valtefen.chatlive.ui.home_first.bean;

import java.util.List;

/**
 * 商品搜索结果: data:{pagedata:{last_page, data:[...]}}.
 */
public class GoodsListBean {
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
        private PagedataBean pagedata;

        public PagedataBean getPagedata() {
            return pagedata;
        }

        public static class PagedataBean {
            /**
             * Highest page number reported with the rows; compare the requested page with it to
             * tell whether more pages exist.
             */
            private int last_page;
            private List<Data> data;

            public int getLast_page() {
                return last_page;
            }

            public List<Data> getData() {
                return data;
            }

            public static class Data {
                private int goods_id;
                private String goods_name;
                private String image;
                /**
                 * Kept as a string, so a price such as "12.50" keeps its text form; parse it
                 * before any arithmetic.
                 */
                private String goods_min_price;
                /**
                 * Sales count is an int, unlike the price string beside it.
                 */
                private int goods_sales;

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getImage() {
                    return image;
                }

                public String getGoods_min_price() {
                    return goods_min_price;
                }

                public int getGoods_sales() {
                    return goods_sales;
                }
            }
        }
    }
}
