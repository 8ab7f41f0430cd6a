package com.valtefen.chatlive.ui.exchange;

/**
 * Base of the screens with tabs over a ViewPager; built like BaseActivity.
 */
public abstract class BaseTabActivity extends BaseActivity {
}
