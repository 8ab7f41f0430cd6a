/*
 * Inflates the tag layout and binds the title label and a LinearLayout group with ButterKnife;
 * neither is filled in here.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;

/**
 * 我的标签; 只有绑定的视图, 树中没有打开它的代码.
 */
public class MyTagActivity1 extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.group)
    LinearLayout mGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tag1);
        // Both @BindView fields are null before this call, so any later use must follow it.
        ButterKnife.bind(this);
    }
}
