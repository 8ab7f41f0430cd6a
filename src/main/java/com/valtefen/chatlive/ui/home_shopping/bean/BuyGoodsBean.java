/*
 * Declares only nested types. The outer class and DataBean have no fields, so GoodsListBean is the
 * one type that carries values, with the unit price on its SKU rather than on the entry.
 */
package com.valtefen.chatlive.ui.home_shopping.bean;

/**
 * 立即购买的订单商品; 只用到列表元素 DataBean.GoodsListBean.
 */
public class BuyGoodsBean {

    public static class DataBean {

        public static class GoodsListBean {
            private String goods_name;
            /**
             * total_num is the quantity as an int. Multiplied by the SKU's goods_price, once
             * parsed, it gives a line amount, for example 2 × "9.90" = 19.80; nothing here
             * computes it.
             */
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
