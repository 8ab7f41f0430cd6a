/*
 * Holds a checkout summary: order-level amounts on DataBean and the goods entries in goods_list.
 * Each entry has a name, a quantity and an SKU carrying the image, attribute text and unit price.
 * Money values are strings, while score and order_total_num are ints, so only the counts can be
 * used as numbers without parsing.
 */
package com.valtefen.chatlive.ui.home_shopping.bean;

import java.util.List;

/**
 * 购物车结算: 运费、总价、积分、实付和商品列表.
 */
public class CartGoodsBean {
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
         * express_price, order_total_price and order_pay_price are strings as received, and this
         * class does not relate them to each other.
         */
        private String express_price;
        private String order_total_price;
        /**
         * score and order_total_num read 0 when absent, the same as a real zero.
         */
        private int score;
        private int order_total_num;
        private String order_pay_price;
        /**
         * Null when not filled. It is returned without copying, so changes a caller makes to it
         * show in this object.
         */
        private List<GoodsListBean> goods_list;

        public String getExpress_price() {
            return express_price;
        }

        public String getOrder_total_price() {
            return order_total_price;
        }

        public int getScore() {
            return score;
        }

        public int getOrder_total_num() {
            return order_total_num;
        }

        public String getOrder_pay_price() {
            return order_pay_price;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Same shape as BuyGoodsBean.DataBean.GoodsListBean but a separate type, so code written
         * against one cannot take the other.
         */
        public static class GoodsListBean {
            private String goods_name;
            private int total_num;
            private GoodsSkuBean goods_sku;

            public String getGoods_name() {
                return goods_name;
            }

            public int getTotal_num() {
                return total_num;
            }

            public GoodsSkuBean getGoods_sku() {
                return goods_sku;
            }

            /**
             * 所选规格: 图片、规格文字和单价.
             */
            public static class GoodsSkuBean {
                private String img_show;
                private String goods_attr;
                private String goods_price;

                public String getImg_show() {
                    return img_show;
                }

                public String getGoods_attr() {
                    return goods_attr;
                }

                public String getGoods_price() {
                    return goods_price;
                }
            }
        }
    }
}
