/*
 * Supplies the title for the shared SimpleListActivity list screen.
 */
package com.valtefen.chatlive.ui.activity;

/**
 * 我的坐骑
 */
public class MountActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        return "我的坐骑";
    }
}
