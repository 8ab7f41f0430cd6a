/*
 * Checks the ResultBean envelope of a response but gives subclasses the raw body on success,
 * leaving the parsing to them. Failures go to onErrorResult, with the envelope message or a fixed
 * text, and transport errors go to onFail.
 */
package com.valtefen.chatlive.http.exchange.request;

import android.content.Context;

import com.yuyh.library.imgsel.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public abstract class RequestStringCallBack extends StringCallback {
    private LoadingDialog mDialog;
    private String tag;
    private Context mContext;

    public RequestStringCallBack(String tag, Context context) {
        this(null, tag, context);
    }

    public RequestStringCallBack(LoadingDialog dialog, String tag, Context context) {
        this.mDialog = dialog;
        this.tag = tag;
        this.mContext = context;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        //网络请求异常
        LogUtils.e("RequestManage", tag + ">>>>onFail=" + e.getMessage());
        onFail(e);
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.e("RequestManage", tag + ">>>>result=" + response);
        ResultBean mResultBean = ParseUtils.parseObject(response, ResultBean.class);
        //请求成功
        if (null != mResultBean) {
            if (mResultBean.isReturnOk()) {
                // Passes the full response string, envelope included, not just the data field.
                onSuccessResult(response);
            } else {
                // The message is empty unless data is a string, so a failure code with object data
                // yields an empty message.
                onErrorResult(mResultBean.getMsg());
            }
        } else {
            //json解析问题
            onErrorResult("请求失败");
        }
    }

    public abstract void onSuccessResult(String response);

    public abstract void onErrorResult(String msg);

    public abstract void onFail(Exception e);
}
