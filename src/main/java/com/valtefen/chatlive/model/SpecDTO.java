package com.valtefen.chatlive.model;

/**
 * 商品规格; GoodslistDTO 只把它作为列表元素类型保存, 不读取其内容.
 */
public class SpecDTO {
}
