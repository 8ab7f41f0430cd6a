/*
 * Answer-settings screen; it gives SimpleListActivity only its title.
 */
package com.valtefen.chatlive.ui.activity;

/**
 * 接听设置
 */
public class BackCallActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        return "接听设置";
    }
}
