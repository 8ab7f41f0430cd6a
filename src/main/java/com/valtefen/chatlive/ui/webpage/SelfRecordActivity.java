/*
 * Only a title and a fixed route. Loading, token and back handling all come from BaseWebActivity.
 */
package com.valtefen.chatlive.ui.webpage;

/**
 * 体重变化的自我记录 (h5)
 */
public class SelfRecordActivity extends BaseWebActivity {

    @Override
    protected String getPageTitle() {
        return "自我记录";
    }

    @Override
    protected String getPagePath() {
        return "pages/record/index";
    }
}
