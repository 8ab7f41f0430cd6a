/*
 * Opens the doctor-information route. "id" is read with getStringExtra, so it must be stored as a
 * String extra.
 */
package com.valtefen.chatlive.ui.webpage;

/**
 * 专家的学术/病例文章详情 (h5), extra "id"
 */
public class DoctorInfoActivity extends BaseWebActivity {

    @Override
    protected String getPageTitle() {
        return "详情";
    }

    @Override
    protected String getPagePath() {
        return "pages/new/doctorinformation?id=" + getIntent().getStringExtra("id");
    }
}
