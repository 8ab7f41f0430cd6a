/*
 * Supplies the title for the shared SimpleListActivity list screen.
 */
package com.valtefen.chatlive.ui.activity;

/**
 * 我的视频
 */
public class MyVideoActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        return "我的视频";
    }
}
