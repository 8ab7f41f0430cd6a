/*
 * Web page screen. A "url" extra is loaded as given, and the page's own title is shown once it
 * finishes loading. Without that extra, "type" chooses the agreement page under the domain and a
 * fixed title.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valtefen.chatlive.Const;
import com.valtefen.chatlive.R;

/**
 * 网页: extra "url" 直接打开; 否则 extra "type" 0 用户协议, 1 隐私政策。
 */
public class HtmlWebViewActivity extends BaseActivity {

    TextView tv_title_center;
    WebView myWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_html_web_view);
        ButterKnife.bind(this);
        setHeadLayout();
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            int type = getIntent().getIntExtra("type", 0);
            tv_title_center.setText(type == 0 ? "用户协议" : "隐私政策");
            // For type 1 this gives domain + "/h5/#/pages/agreement/privacy"; any type other than
            // 0 leads to the privacy page.
            url = Const.getDomain() + "/h5/#/pages/agreement/" + (type == 0 ? "user" : "privacy");
        }
        myWeb.getSettings().setJavaScriptEnabled(true);
        myWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Checks the intent extra rather than the local url, because url is non-null by
                // now in both cases.
                if (getIntent().getStringExtra("url") != null) {
                    tv_title_center.setText(view.getTitle());
                }
            }
        });
        myWeb.loadUrl(url);
    }
}
