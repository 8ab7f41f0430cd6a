/*
 * Base for title-only pages. onCreate inflates the shared layout, looks up the title view and
 * fills it from the subclass's getTitleText.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valtefen.chatlive.R;

/**
 * 只有标题和空状态的页面 (这些功能没有对应的服务端接口)。子类给出标题。
 */
public abstract class SimpleTitleActivity extends BaseActivity {

    /**
     * Protected so subclasses can change the title later. It is null until onCreate runs.
     */
    protected TextView tv_title_center;

    /** 页面标题 */
    protected abstract String getTitleText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_simple_title);
        setHeadLayout();
        // The lookup must follow setContentView, or findViewById returns null. getTitleText runs
        // inside the subclass's super.onCreate, so it may read the intent but not state that a
        // subclass sets afterwards.
        tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getTitleText());
    }
}
