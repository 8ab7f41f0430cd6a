/*
 * Holds the request paths for the shopping home screen: the category goods list, the banner and
 * the home data.
 */
package com.valtefen.chatlive.ui.home_shopping.api;

public interface ShoppingApi {

    /**
     * 拉首页-分类列表
     */
    String SHOPPING_FRAGMENT_LIST="/app/litestoregoods/goods_list";


    /**拉首页banner图*/
    String SHOPPING_HOME_BANNER ="/app/ad/getBanner";

    /**拉首页-首页列表数据*/
    String SHOPPING_HOME_DATA ="/app/litestoregoods/index";

}
