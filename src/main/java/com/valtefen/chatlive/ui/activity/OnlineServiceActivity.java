/*
 * Gives BaseWebActivity the customer service page title and the page path pages/service/index.
 */
package com.valtefen.chatlive.ui.activity;

import com.valtefen.chatlive.ui.webpage.BaseWebActivity;

/**
 * 在线客服 (h5)
 */
public class OnlineServiceActivity extends BaseWebActivity {

    @Override
    protected String getPageTitle() {
        return "在线客服";
    }

    @Override
    protected String getPagePath() {
        return "pages/service/index";
    }
}
