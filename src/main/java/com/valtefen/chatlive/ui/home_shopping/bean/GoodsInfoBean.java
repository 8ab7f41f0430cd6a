/*
 * Holder for the product-detail response, with two halves. detail carries the display fields:
 * image list, name, lowest price, stock, sales, rich content and main image. specData carries the
 * option groups and the price, stock and image for each combination. Only two fields have setters:
 * SpecAttrBean.chooseNum and SpecItemsBean.status. They are the only values here meant to change
 * after the object is filled. Nested classes are static, so each bean can be built and read
 * without its outer one.
 */
package com.valtefen.chatlive.ui.home_shopping.bean;

import java.util.List;

/**
 * 商品详情: data:{detail:{...}, specData:{spec_attr:[...], spec_list:[...]}}.
 */
public class GoodsInfoBean {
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
        private DetailBean detail;
        private SpecDataBean specData;

        public DetailBean getDetail() {
            return detail;
        }

        public SpecDataBean getSpecData() {
            return specData;
        }

        public static class DetailBean {
            /**
             * imgs_url reads null, not an empty list, when the response has no such key.
             */
            private List<String> imgs_url;
            /**
             * Price and sales arrive as strings, so callers must parse them before doing
             * arithmetic. stock_num is already an int and reads 0 when absent.
             */
            private String goods_min_price;
            private String goods_name;
            private int stock_num;
            private String goods_sales;
            private String content;
            private String image;

            public List<String> getImgs_url() {
                return imgs_url;
            }

            public String getGoods_min_price() {
                return goods_min_price;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getStock_num() {
                return stock_num;
            }

            public String getGoods_sales() {
                return goods_sales;
            }

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * 规格: spec_attr 是规格组及其选项, spec_list 是每个组合 (spec_sku_id 为选项 id 用 "_" 连接) 的价格和库存.
         */
        public static class SpecDataBean {
            /**
             * Both spec lists are null when specData lacks them. Iterating them directly throws in
             * that case.
             */
            private List<SpecAttrBean> spec_attr;
            private List<SpecListBean> spec_list;

            public List<SpecAttrBean> getSpec_attr() {
                return spec_attr;
            }

            public List<SpecListBean> getSpec_list() {
                return spec_list;
            }

            /**
             * 一个规格组; chooseNum 只在本地记录该组是否已选.
             */
            public static class SpecAttrBean {
                private String group_name;
                private List<SpecItemsBean> spec_items;
                /**
                 * A primitive boolean that starts false, so every group begins as not chosen and
                 * never reads null.
                 */
                private boolean chooseNum;

                public String getGroup_name() {
                    return group_name;
                }

                public List<SpecItemsBean> getSpec_items() {
                    return spec_items;
                }

                public boolean isChooseNum() {
                    return chooseNum;
                }

                public void setChooseNum(boolean chooseNum) {
                    this.chooseNum = chooseNum;
                }

                /**
                 * 一个选项; status "0" 为选中, "1" 为未选 (本地状态, 初始为未选).
                 */
                public static class SpecItemsBean {
                    /**
                     * item_id is an int. Joining chosen ids with "_" gives the spec_sku_id form,
                     * for example 12 and 34 give "12_34".
                     */
                    private int item_id;
                    private String spec_value;
                    /**
                     * The initializer sets "1", so a freshly built item reads as not chosen until
                     * setStatus changes it.
                     */
                    private String status = "1";

                    public int getItem_id() {
                        return item_id;
                    }

                    public String getSpec_value() {
                        return spec_value;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }
            }

            public static class SpecListBean {
                /**
                 * This is compared as a string, so "12_34" and "34_12" are different keys. The ids
                 * must be joined in the same order the response uses.
                 */
                private String spec_sku_id;
                private FormBean form;

                public String getSpec_sku_id() {
                    return spec_sku_id;
                }

                public FormBean getForm() {
                    return form;
                }

                public static class FormBean {
                    private String goods_price;
                    /**
                     * Stock for this one combination. It is separate from DetailBean.stock_num,
                     * which sits on the product as a whole.
                     */
                    private int stock_num;
                    /**
                     * Image path for the combination, kept as sent. It gets no URL handling here.
                     */
                    private String imgshow;

                    public String getGoods_price() {
                        return goods_price;
                    }

                    public int getStock_num() {
                        return stock_num;
                    }

                    public String getImgshow() {
                        return imgshow;
                    }
                }
            }
        }
    }
}
