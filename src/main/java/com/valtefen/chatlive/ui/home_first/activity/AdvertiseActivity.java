/*
 * Reads both intent extras once, in initView. Pages opened from inside stay in this WebView, and
 * the back icon closes the activity rather than stepping back through web history.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.exchange.BaseActivity;

/**
 * 广告页: shows the banner's "link" in a WebView under the "titles" title.
 */
public class AdvertiseActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int intiLayout() {
        return R.layout.activity_advertise;
    }

    @Override
    public void initView() {
        // A missing "titles" extra gives null, which shows an empty title.
        tvTitle.setText(getIntent().getStringExtra("titles"));
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps links the page follows inside this WebView instead
        // of handing them to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }
}
