/*
 * Shows one article in a WebView and lets the user share it to WeChat or WeChat Moments. initView
 * reads the "id" extra, builds the page URL with the login token when info is complete, sets up
 * the WebView and loads it. initData then fetches the article by the same id, putting its name in
 * the title bar and keeping name and description for sharing. The "分享" title button opens a bottom
 * dialog. Its buttons set the target platform and call getShare, and every share outcome dismisses
 * the dialog.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_first.bean.ArticleInfoBean;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleDetailsActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.webView)
    WebView webView;

    private AlertDialog mDialog;
    private String id;
    private String urls;

    /**
     * WeChat is the default platform and stays selected until a share button changes it. A later
     * share keeps the last choice.
     */
    private SHARE_MEDIA mShare_meidia = SHARE_MEDIA.WEIXIN;

    /**
     * title and description stay null until initData gets a successful response, so a share made
     * earlier sends null title and description.
     */
    private String title;
    private String description;

    @Override
    public int intiLayout() {
        return R.layout.activity_article_details;
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry extras with an "id". initData parses the same
        // string as an int, so a non-numeric id throws there.
        id = getIntent().getExtras().getString("id");

        tvTitle.setMaxLines(1);
        tvTitle.setMaxEms(8);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);


        tvTitleRight.setText("分享");

        // When getInfoComplete() is 0 the token parameter is sent empty; any other value appends
        // the saved token.
        if (UserInfoUtil.getInfoComplete() == 0) {
            urls = "https://api.app.example/h5/#/pages/new/jzarticleinfo?id=" + id + "&token=";

        } else {
            urls = "https://api.app.example/h5/#/pages/new/jzarticleinfo?id=" + id + "&token=" + UserInfoUtil.getToken();

        }

        //设置背景
        webView.setBackgroundColor(0);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setBackgroundColor(0);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
//开启DOM（文件对象模型）存储功能
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().supportMultipleWindows();
        webView.getSettings().setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);
//加载的URL
        webView.loadUrl(urls);
        webView.reload();
    }

    @Override
    public void initData() {
        // The request is asynchronous, so the title bar shows the article name only after the
        // callback returns.
        GetDataFromServer.getInstance(this).getService().getArticleInfo(Integer.parseInt(id)).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // An empty body, for example from an HTTP error status, is ignored: no toast, and
                // title and description stay null.
                if (response.body() == null) {
                    return;
                }
                ArticleInfoBean articleInfoBean = new Gson().fromJson(response.body().toString(), ArticleInfoBean.class);
                // Code 1 is handled as success. Any other code shows the server's msg as a toast.
                if (articleInfoBean.getCode() == 1) {
                    title = articleInfoBean.getData().getName();
                    description = articleInfoBean.getData().getDescription();
                    tvTitle.setText(articleInfoBean.getData().getName());

                } else {
                    NToast.shortToast(ArticleDetailsActivity.this, articleInfoBean.getMsg());
                }
            }

            // Network failures are ignored silently. The page in the WebView still loads on its
            // own URL.
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    @Override
    public void initListener() {

    }

    /**
     * Handles both bound views by id. The binding passes the clicked view, so this switch works.
     */
    @OnClick({R.id.ivBack, R.id.tvTitleRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvTitleRight:
                showShareDialog();
                break;
        }
    }

    /**
     * Builds a new dialog on each call and stores it in mDialog, which the share button and the
     * share callback later dismiss. The window is customised only after show(), once the dialog
     * has created its own content, so setContentView replaces it with the inflated layout. Views
     * are looked up on the inflated layout, so the listeners are attached even if getWindow()
     * returned null.
     */
    private void showShareDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.share_dialog2, null);
        mDialog = new AlertDialog.Builder(this, R.style.BottomDialog).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        //设置 Content View
        if (window != null) {
            window.setContentView(inflate);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //设置显示位置
            window.setGravity(Gravity.BOTTOM);
            //设置对话框大小
            window.setAttributes(wl);
        }
        TextView btn_share_wx = (TextView) inflate.findViewById(R.id.btn_share_wx);
        TextView btn_share_circle = (TextView) inflate.findViewById(R.id.btn_share_circle);
        TextView btn_share_cancle = (TextView) inflate.findViewById(R.id.btn_share_cancle);

        btn_share_wx.setOnClickListener(mShareBtnClickListen);
        btn_share_circle.setOnClickListener(mShareBtnClickListen);
        btn_share_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Picks the platform from the button id, shares, then dismisses the dialog right away. Any
     * other id keeps the previously chosen platform.
     */
    private View.OnClickListener mShareBtnClickListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_share_wx:
                    mShare_meidia = SHARE_MEDIA.WEIXIN;
                    break;
                case R.id.btn_share_circle:
                    mShare_meidia = SHARE_MEDIA.WEIXIN_CIRCLE;
                    break;
            }
            getShare();
            mDialog.dismiss();
        }
    };

    /**
     * 自定义分享
     */
    private void getShare() {
        // Shares a separate article page URL for the same id, without the token, and shows the app
        // icon as thumbnail.
        ShareAction shareAction = new ShareAction(ArticleDetailsActivity.this);
        String url = "http://api.app.example/h5/#/pages/index/articleinfo?id=" + id;
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(ArticleDetailsActivity.this, R.mipmap.icon));
        web.setTitle(title);
        web.setDescription(description);//描述
        shareAction.withMedia(web);
        shareAction.setCallback(umShareListener);
        shareAction.setPlatform(mShare_meidia).share();
    }

    /**
     * The dialog has already been dismissed when sharing started, and dismissing a dismissed
     * dialog has no effect, so these calls only matter if the dialog was shown again.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            mDialog.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            mDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            mDialog.dismiss();
        }
    };
}
