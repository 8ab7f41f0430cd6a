/*
 * Shows help content in a WebView. initData starts one asynchronous request. When the parsed
 * response has code 1, the HTML from its data is loaded into the WebView; any other code shows the
 * server's message as a toast. The back button only finishes the activity.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.webkit.WebView;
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
import com.valtefen.chatlive.ui.home_myself.bean.HelpBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpActivity extends BaseActivity {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webData)
    WebView webData;

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int intiLayout() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        tvTitle.setText("帮助反馈");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        getHelp();
    }

    /**
     * The response body arrives as a fastjson JSONObject. It is turned back into a string and
     * parsed again with Gson into HelpBean, so the bean's shape comes from Gson's field mapping.
     */
    private void getHelp(){
        GetDataFromServer.getInstance(this).getService().getHelp()
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // An empty body leaves the WebView untouched and shows no message.
                        if(response.body()==null){
                            return;
                        }
                        HelpBean bean=new Gson().fromJson(response.body().toString(),HelpBean.class);
                        if(bean.getCode()==1){
                            // With a null base URL the page loads as about:blank, so relative
                            // links or images in the HTML do not resolve against any server path.
                            webData.loadDataWithBaseURL(null,bean.getData().getData(),"text/html","UTF-8",null);
                        }else{
                            NToast.shortToast(HelpActivity.this,bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }


    /**
     * Bound to ivBack only, which is why it takes no view argument.
     */
    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }
}
