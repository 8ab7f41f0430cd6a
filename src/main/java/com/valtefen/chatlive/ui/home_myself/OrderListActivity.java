/*
 * Shows the user's order list as a web page and lets back presses step through that page's history
 * before closing. initView reads the int extra "type" from the launching intent and builds the
 * page address from it and the token from UserInfoUtil. initData then sets up the WebView and
 * loads that address, so initView must run first. Navigations inside the page go through
 * webOrderClient, which hands some app schemes to other apps and loads everything else in place.
 */
package com.valtefen.chatlive.ui.home_myself;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.utils.UserInfoUtil;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.webOrder)
    WebView webOrder;
    private String urls;
    private int type;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    public int intiLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the extra is absent, so a missing type still builds a URL with
        // type=0.
        type = bundle.getInt("type");

        // Example: type 2 gives ...order?type=2&token= followed by the token text, appended as
        // returned; a null token becomes the text null through string concatenation.
        urls = "https://api.shop.example/h5/#/pages/order/order?type=" + type + "&token=" + UserInfoUtil.getToken();

    }

    @Override
    public void initData() {
        // 启用javascript
        webOrder.getSettings().setJavaScriptEnabled(true);
        webOrder.setBackgroundColor(Color.TRANSPARENT);
        webOrder.getSettings().setAllowFileAccess(false);// 禁止访问文件
        webOrder.getSettings().setBuiltInZoomControls(true);// 显示放大缩小
        // With this client set, link taps no longer go to an outside browser by default;
        // shouldOverrideUrlLoading below decides each navigation.
        webOrder.setWebViewClient(webOrderClient);
        webOrder.getSettings().setAppCacheEnabled(true);//允许使用缓存
        webOrder.getSettings().setDomStorageEnabled(true);//使用localStorage 则必须打开
        webOrder.getSettings().supportMultipleWindows();
        webOrder.getSettings().setAllowContentAccess(true); // 使用内容URL访问
        webOrder.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        webOrder.getSettings().setUseWideViewPort(true);
        webOrder.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webOrder.getSettings().setSavePassword(true);
        webOrder.getSettings().setSaveFormData(true);
        webOrder.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webOrder.getSettings().setLoadsImagesAutomatically(true);
        webOrder.setWebChromeClient(new WebChromeClient());
        webOrder.loadUrl(urls);
        webOrder.reload();
    }

    WebViewClient webOrderClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null url returns false, leaving the WebView to handle the load itself.
            if (url == null) {
                return false;
            }
            try {
                if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://") //支付宝
                        || url.startsWith("mailto://") //邮箱
                        || url.startsWith("tel://")//电话
                        || url.startsWith("dianping://")//大众点评
                ) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                // startActivity throws when no app handles the scheme; returning true keeps the
                // WebView from trying to load a scheme it cannot display.
                return true;//没有安装该app时，拦截链接但不跳转
            }

            // Every other URL loads in this same WebView and true is returned, so navigation stays
            // on this screen and builds the history that the back handling walks.
            view.loadUrl(url);
            return true;
        }

    };

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webOrder.canGoBack()) {
                    // 返回上个页面
                    webOrder.goBack();
                } else {
                    //关闭页面
                    finish();
                }
            }
        });
    }

    /**
     * The hardware back key follows the same rule as ivBack; returning true marks the event as
     * consumed so the default back action does not also run, and other keys go to the base
     * handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webOrder.canGoBack()) {
                // 返回上个页面
                webOrder.goBack();
            } else {
                //关闭页面
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
