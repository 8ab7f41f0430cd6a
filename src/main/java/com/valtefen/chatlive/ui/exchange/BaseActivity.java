package com.valtefen.chatlive.ui.exchange;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Base of the screens: layout from intiLayout(), views bound by ButterKnife, then
 * initView(), initData(), initListener().
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(intiLayout());
        // Binding comes after the layout and before the init hooks, so the hooks can use bound
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    public abstract int intiLayout();

    public abstract void initView();

    public abstract void initData();

    /**
     * Optional hook, empty by default.
     */
    protected void initListener() {
    }
}
