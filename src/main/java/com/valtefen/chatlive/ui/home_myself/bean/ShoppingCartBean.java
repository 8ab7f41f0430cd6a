/*
 * Holds the cart as code, msg and a DataBean whose goods_list entries each carry cart id, name,
 * price, image, quantity, line total and an SKU object. Only select has a setter; every other
 * value stays as it was filled.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

import java.util.List;

/**
 * 购物车: data:{goods_list:[...]}; select 只在本地记录勾选状态.
 */
public class ShoppingCartBean {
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
        private List<GoodsListBean> goods_list;

        /**
         * Returns the list itself, so toggling select on an entry here changes the same objects
         * any other holder of this list sees.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private int cart_id;
            private String goods_name;
            private String goods_price;
            private String image;
            /**
             * total_num is an int count while the prices are strings, so line totals are not
             * recomputed here and total_price is taken as given.
             */
            private int total_num;
            private String total_price;
            private GoodsSkuBean goods_sku;
            /**
             * A boolean field defaults to false, so each newly built entry starts unticked. Ticks
             * kept on one cart object do not carry over to a newly fetched one.
             */
            private boolean select;

            public int getCart_id() {
                return cart_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getImage() {
                return image;
            }

            public int getTotal_num() {
                return total_num;
            }

            public String getTotal_price() {
                return total_price;
            }

            public GoodsSkuBean getGoods_sku() {
                return goods_sku;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changes this entry in place, so every holder of the same list object sees the new
             * state.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * This SKU type has only img_show and goods_attr. The unit price sits on the entry as
             * goods_price, unlike CartGoodsBean, whose SKU carries the price.
             */
            public static class GoodsSkuBean {
                private String img_show;
                private String goods_attr;

                public String getImg_show() {
                    return img_show;
                }

                public String getGoods_attr() {
                    return goods_attr;
                }
            }
        }
    }
}
