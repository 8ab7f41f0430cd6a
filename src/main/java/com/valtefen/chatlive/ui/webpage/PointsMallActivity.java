/*
 * Fixed route with no query, so BaseWebActivity joins the token with "?".
 */
package com.valtefen.chatlive.ui.webpage;

/**
 * 积分商城 (h5)
 */
public class PointsMallActivity extends BaseWebActivity {

    @Override
    protected String getPageTitle() {
        return "积分商城";
    }

    @Override
    protected String getPagePath() {
        return "pages/jifen/index";
    }
}
