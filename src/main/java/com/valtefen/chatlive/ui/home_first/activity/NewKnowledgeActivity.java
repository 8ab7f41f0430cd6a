/*
 * Shows an article page in a WebView, with the page chosen by values passed in the starting
 * intent. initView reads "type" and "select" and builds the page address. It adds typetwo only
 * when select is 2, and it adds the user token only when UserInfoUtil reports complete info. It
 * then configures the WebView and loads the address. The back arrow and the hardware back key
 * share one rule: step back in the page history if possible, otherwise close the activity.
 */
package com.valtefen.chatlive.ui.home_first.activity;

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

public class NewKnowledgeActivity extends BaseActivity {


    @BindView(R.id.webView)
    WebView                   webView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private int type;
    private int select;
    private int typeTwo;
    private String urls;

    @Override
    public int intiLayout() {
        return R.layout.activity_new_knowledge;
    }

    @Override
    public void initView() {
        // The intent must carry extras, since getExtras() is dereferenced directly; a missing key
        // just yields 0.
        type = getIntent().getExtras().getInt("type");
        select = getIntent().getExtras().getInt("select");
        // Example: type 3, select 2, typeTwo 5 and complete info give
        // "...article?type=3&typetwo=5&token=" followed by the token; with incomplete info the
        // token part stays empty.
        if(select==2){
            typeTwo = getIntent().getExtras().getInt("typeTwo");
            if (UserInfoUtil.getInfoComplete() == 0) {

                urls="http://api.knowledge.example/h5/#/pages/index/article?type="+type+"&typetwo="+typeTwo+"&token=";
            } else {
                urls="http://api.knowledge.example/h5/#/pages/index/article?type="+type+"&typetwo="+typeTwo+"&token="+ UserInfoUtil.getToken();
            }
        }else{
            if (UserInfoUtil.getInfoComplete() == 0) {
                urls="http://api.knowledge.example/h5/#/pages/index/article?type="+type+"&token=";
            } else {
                urls="http://api.knowledge.example/h5/#/pages/index/article?type="+type+"&token="+ UserInfoUtil.getToken();
            }
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//是否启用JavaScript
        webView.setBackgroundColor(0);//设置WebView自身的背景色,第一次加载的时候显示的背景色
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setBuiltInZoomControls(true);//是否支持缩放
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        //设置缓存
        webSettings.setAppCacheEnabled(true);//启用H5 缓存
        webSettings.setDomStorageEnabled(true);//启用HTML5 localStorage API
        webSettings.supportMultipleWindows();//仅读取多窗口设置
        webSettings.setAllowContentAccess(true);//允许访问内容提供者
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//设置适应屏幕大小
        //自适应内容页面
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);//保存密码
        webSettings.setSaveFormData(true);//保存为表单数据
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(urls);
        //刷新网页
        webView.reload();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Behaves the same way as onKeyDown's back handling, so the on-screen arrow and the
        // hardware key act alike.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 返回前一个页面
                if (webView.canGoBack()){
                    webView.goBack();
                }else {
                    finish();
                }

            }
        });
    }

    /*
     *敲击back实现网页界面webView回退
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()){
                webView.goBack();
            }else {
                finish();
            }
            // Returning true consumes the back key, so the default handling does not also close
            // the activity after a history step; other keys fall through to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
