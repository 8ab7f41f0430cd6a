/*
 * Picks the title from the int extra currentItem: 1 gives the earnings title, and a missing extra
 * or any other value gives the wallet title.
 */
package com.valtefen.chatlive.ui.activity;

/**
 * 我的钱包; extra "currentItem" 1 为第二页(收益)
 */
public class MyWalletActivity1 extends SimpleTitleActivity {

    @Override
    protected String getTitleText() {
        return getIntent().getIntExtra("currentItem", 0) == 1 ? "收益" : "我的钱包";
    }
}
