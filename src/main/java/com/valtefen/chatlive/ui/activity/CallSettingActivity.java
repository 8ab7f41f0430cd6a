/*
 * Beauty and sound settings screen; it supplies only its title.
 */
package com.valtefen.chatlive.ui.activity;

/**
 * 美颜声音设置
 */
public class CallSettingActivity extends SimpleTitleActivity {

    @Override
    protected String getTitleText() {
        return "美颜声音设置";
    }
}
