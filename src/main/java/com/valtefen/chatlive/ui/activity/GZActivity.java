package com.valtefen.chatlive.ui.activity;

/**
 * 关注列表; extra "TYPE": 0 谁看过我, 1 谁关注过我, 2 我关注的
 */
public class GZActivity extends SimpleTitleActivity {

    @Override
    protected String getTitleText() {
        // TYPE must be 0, 1 or 2. Any other value indexes past the array and throws
        // ArrayIndexOutOfBoundsException.
        return new String[]{"谁看过我", "谁关注过我", "我关注的"}[getIntent().getIntExtra("TYPE", 0)];
    }
}
