/*
 * Supplies the real-name verification title to the shared SimpleTitleActivity page.
 */
package com.valtefen.chatlive.ui.activity;

/**
 * 实名认证
 */
public class ShiMingRenZhengActivity extends SimpleTitleActivity {

    @Override
    protected String getTitleText() {
        return "实名认证";
    }
}
