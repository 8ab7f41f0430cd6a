/*
 * Supplies a title and a route with no query. Everything else is inherited from BaseWebActivity.
 */
package com.valtefen.chatlive.ui.webpage;

/**
 * 用户的预约挂号列表 (h5)
 */
public class UserReserveActivity extends BaseWebActivity {

    @Override
    protected String getPageTitle() {
        return "我的预约";
    }

    @Override
    protected String getPagePath() {
        return "pages/yuyue/list";
    }
}
