/*
 * A Gson-mapped description of one goods item: ids, name, images, status strings, sales counts,
 * prices, timestamps, its nested category and a list of spec entries. Values arrive only through
 * JSON or the setters, and no method computes or checks anything, so every getter returns exactly
 * what was stored. A missing JSON key leaves its int fields at 0, goodsSales at 0.0, and its
 * object or list fields null.
 */
package com.valtefen.chatlive.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品列表的数据类型
 */


public class GoodslistDTO {

    /**
     * Key names follow the server's snake_case. Renaming a Java field does no harm, but changing a
     * SerializedName value breaks the mapping.
     */
    @SerializedName("goods_id")
    private int goodsId;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("images")
    private String images;
    @SerializedName("sign")
    private String sign;
    @SerializedName("flag")
    private String flag;
    @SerializedName("spec_type")
    private String specType;
    @SerializedName("deduct_stock_type")
    private String deductStockType;
    @SerializedName("content")
    private String content;
    /**
     * salesInitial and salesActual are kept apart and never combined in this class; goodsSales is
     * a third figure, mapped separately as a double.
     */
    @SerializedName("sales_initial")
    private int salesInitial;
    @SerializedName("sales_actual")
    private int salesActual;
    @SerializedName("goods_sort")
    private int goodsSort;
    @SerializedName("delivery_id")
    private int deliveryId;
    @SerializedName("goods_status")
    private String goodsStatus;
    @SerializedName("is_delete")
    private String isDelete;
    /**
     * Both timestamps are plain ints as sent, with no conversion here, and a JSON value beyond int
     * range fails parsing.
     */
    @SerializedName("createtime")
    private int createtime;
    @SerializedName("updatetime")
    private int updatetime;
    /**
     * This JSON key starts with a capital letter, unlike the other keys, and the annotation must
     * match it exactly as spelled.
     */
    @SerializedName("ImageFrist")
    private String imageFrist;
    @SerializedName("category")
    private CategoryDTO category;
    /**
     * Gson reads the element type from the List generic in this field declaration and builds each
     * element as a SpecDTO.
     */
    @SerializedName("spec")
    private List<SpecDTO> spec;
    /**
     * Both prices are kept as strings, so any arithmetic or comparison needs parsing first, while
     * goodsSales is a double.
     */
    @SerializedName("goods_line_price")
    private String goods_line_price;
    @SerializedName("goods_min_price")
    private String goods_min_price;
    public String getGoods_line_price() {
        return goods_line_price;
    }

    public void setGoods_line_price(String goods_line_price) {
        this.goods_line_price = goods_line_price;
    }

    public String getGoods_min_price() {
        return goods_min_price;
    }

    public void setGoods_min_price(String goods_min_price) {
        this.goods_min_price = goods_min_price;
    }
    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getSpecType() {
        return specType;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public String getDeductStockType() {
        return deductStockType;
    }

    public void setDeductStockType(String deductStockType) {
        this.deductStockType = deductStockType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSalesInitial() {
        return salesInitial;
    }

    public void setSalesInitial(int salesInitial) {
        this.salesInitial = salesInitial;
    }

    public int getSalesActual() {
        return salesActual;
    }

    public void setSalesActual(int salesActual) {
        this.salesActual = salesActual;
    }

    public int getGoodsSort() {
        return goodsSort;
    }

    public void setGoodsSort(int goodsSort) {
        this.goodsSort = goodsSort;
    }

    public int getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }

    public String getImageFrist() {
        return imageFrist;
    }

    public void setImageFrist(String imageFrist) {
        this.imageFrist = imageFrist;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller are seen by every
     * holder of this object.
     */
    public List<SpecDTO> getSpec() {
        return spec;
    }

    public void setSpec(List<SpecDTO> spec) {
        this.spec = spec;
    }

    public CategoryDTO getCategory() {
        return category;
    }

    public void setCategory(CategoryDTO category) {
        this.category = category;
    }

    public double getGoodsSales() {
        return goodsSales;
    }

    public void setGoodsSales(double goodsSales) {
        this.goodsSales = goodsSales;
    }

    /**
     * Declared after the accessors but mapped like the other fields, because Gson reads fields
     * regardless of where they sit in the class.
     */
    @SerializedName("goods_sales")
    private double goodsSales;


}
