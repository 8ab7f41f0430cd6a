/*
 * A Gson-mapped container for four lists from one response. goodslist, discountList and jifenlist
 * all hold GoodslistDTO items, so one item handler can serve each of them. A key absent from the
 * JSON leaves its list null rather than empty.
 */
package com.valtefen.chatlive.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShoppingHomeBean {
    @SerializedName("goodslist")
    private List<GoodslistDTO> goodslist;
    /**
     * This key is camelCase while the others are lower case; the annotation value has to match the
     * server's key exactly.
     */
    @SerializedName("categoryList")
    private List<CategoryListDTO> categoryList;
    @SerializedName("discountList")
    private List<GoodslistDTO> discountList;
    @SerializedName("jifenlist")
    private List<GoodslistDTO> jifenlist;
    public List<CategoryListDTO> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListDTO> categoryList) {
        this.categoryList = categoryList;
    }

    public List<GoodslistDTO> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<GoodslistDTO> discountList) {
        this.discountList = discountList;
    }

    public List<GoodslistDTO> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodslistDTO> goodslist) {
        this.goodslist = goodslist;
    }

    public List<GoodslistDTO> getJifenlist() {
        return jifenlist;
    }

    public void setJifenlist(List<GoodslistDTO> jifenlist) {
        this.jifenlist = jifenlist;
    }
}
