/*
 * Shared shell for screens that each show one route of the site's h5 app. Subclasses supply only a
 * title and a route. initView finds the views and enables JavaScript and DOM storage. initData
 * builds the URL and loads it, so it needs initView to have run first. Back, from the arrow or the
 * device key, first steps through the WebView's history and closes the screen only when there is
 * nothing left.
 */
package com.valtefen.chatlive.ui.webpage;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.chatlive.App;
import com.valtefen.chatlive.Const;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.exchange.BaseActivity;

/**
 * h5 页面的公共部分: 标题、返回、WebView。子类给出标题和 h5 路径(#/pages/...)。
 */
public abstract class BaseWebActivity extends BaseActivity {

    protected ImageView ivBack;
    protected TextView tvTitle;
    protected WebView webView;

    /** 页面标题 */
    protected abstract String getPageTitle();

    /** h5 路由, 如 "pages/index/pointsmall?id=1" */
    protected abstract String getPagePath();

    @Override
    public int intiLayout() {
        return R.layout.activity_web_page;
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        webView = findViewById(R.id.webView);
        tvTitle.setText(getPageTitle());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        // Example: "pages/jifen/index" loads domain + "/h5/#/pages/jifen/index?token=…".
        // "pages/jifen/detail?id=5" gets "&token=…" instead. With no App.Authori the token value
        // is empty.
        String path = getPagePath();
        // 带上登录 token, h5 页面以此识别用户
        webView.loadUrl(Const.getDomain() + "/h5/#/" + path + (path.contains("?") ? "&" : "?")
                + "token=" + (App.Authori == null ? "" : App.Authori));
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    private void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the key, so the default back handling, which would finish
            // the activity, does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
