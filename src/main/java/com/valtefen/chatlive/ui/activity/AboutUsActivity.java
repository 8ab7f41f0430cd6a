/*
 * About-us screen that inflates its layout under the shared head bar and binds a title, two text
 * entries and a web view; nothing here fills them or sets listeners.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;

/**
 * 关于我们; 只有绑定的视图, 树中没有打开它的代码.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.yonghuxieyi)
    TextView yonghuxieyi;
    @BindView(R.id.yinsizhengce)
    TextView yinsizhengce;
    @BindView(R.id.webData)
    WebView webData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding has to follow setContentView, because the bound views live in that layout.
        ButterKnife.bind(this);
    }
}
