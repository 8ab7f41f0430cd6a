package com.valtefen.chatlive.model;

/**
 * 商城分类下的商品列表项 (listdata 中的一项); 字段名即 JSON 键.
 */
public class GoodsSimpleDTO {

    private int id;
    private String goods_name;
    private String image;
    private String goods_min_price;
    private int goods_sales;

    public int getId() {
        return id;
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
