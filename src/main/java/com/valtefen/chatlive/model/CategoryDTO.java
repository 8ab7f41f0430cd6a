package com.valtefen.chatlive.model;

/**
 * 商品所属分类; GoodslistDTO 只把它作为字段类型保存, 不读取其内容.
 */
public class CategoryDTO {
}
