/*
 * Renders an HTML string from the html extra in a WebView, under a custom title bar whose back
 * icon finishes the activity.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.Urls;

/**
 * 支付页: extra "html" 为服务端返回的支付页面 HTML, 在 WebView 中显示。
 */
public class PayWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_pay_web_view);
        setHeadVisibility(View.GONE);
        ImageView ivBack = findViewById(R.id.ivBack);
        TextView tvTitle = findViewById(R.id.tvTitle);
        WebView webView = findViewById(R.id.webView);
        tvTitle.setText("支付");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // JavaScript is turned on so scripts in the given page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Urls.BASE_URL is the base URL, so relative links and resources in the HTML resolve
        // against it. The null history URL makes the back-stack entry about:blank.
        webView.loadDataWithBaseURL(Urls.BASE_URL, getIntent().getStringExtra("html"), "text/html", "utf-8", null);
    }
}
