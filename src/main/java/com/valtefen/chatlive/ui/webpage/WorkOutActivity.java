/*
 * Title and fixed route only. The token is appended with "?" because the route has no query.
 */
package com.valtefen.chatlive.ui.webpage;

/**
 * 减脂训练室 (h5)
 */
public class WorkOutActivity extends BaseWebActivity {

    @Override
    protected String getPageTitle() {
        return "减脂训练室";
    }

    @Override
    protected String getPagePath() {
        return "pages/workout/index";
    }
}
