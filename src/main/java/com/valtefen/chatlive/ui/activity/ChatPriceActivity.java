/*
 * Pricing screen; it supplies only its title.
 */
package com.valtefen.chatlive.ui.activity;

/**
 * 收费标准
 */
public class ChatPriceActivity extends SimpleTitleActivity {

    @Override
    protected String getTitleText() {
        return "收费标准";
    }
}
