/*
 * Loads a web page built from the configured domain and the current user's token, and lets a pull
 * gesture reload it; the back icon finishes the activity.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valtefen.chatlive.Const;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.utils.UserInfoUtil;

/**
 * 体重自测: the weight self-test page of the h5 site for the logged-in user; pull to reload.
 */
public class SelfTestActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int intiLayout() {
        return R.layout.activity_self_test;
    }

    @Override
    public void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps in-page navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        // The token is read once, here. A reload requests the same address, so a new token takes
        // effect only when the activity is created again.
        webView.loadUrl(Const.getDomain() + "/h5/#/pages/index/selftest?token=" + UserInfoUtil.getToken());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                webView.reload();
                // finishRefresh runs right after reload starts, so the pull indicator closes
                // without waiting for the page to finish loading.
                refreshLayout.finishRefresh();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
