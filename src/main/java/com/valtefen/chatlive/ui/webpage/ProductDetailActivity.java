/*
 * Reads "id" with Bundle.get, so an extra of any type works and its string form goes into the
 * query.
 */
package com.valtefen.chatlive.ui.webpage;

/**
 * 积分商品详情 (h5), extra "id"
 */
public class ProductDetailActivity extends BaseWebActivity {

    @Override
    protected String getPageTitle() {
        return "商品详情";
    }

    @Override
    protected String getPagePath() {
        return "pages/jifen/detail?id=" + getIntent().getExtras().get("id");
    }
}
