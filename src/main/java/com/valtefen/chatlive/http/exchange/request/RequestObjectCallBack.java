/*
 * Turns a string HTTP response into a single typed object: the body is parsed into a ResultBean,
 * then its data is serialized again and parsed as the given class. A success code leads to
 * onSuccessResult, with null when data is missing or cannot be parsed. A failure code leads to
 * onErrorResult with the server message, an unparseable body to onErrorResult with a fixed text,
 * and a transport error to onFail. Toasts are shown only when showToast is true, which the two
 * shorter constructors set to false.
 */
package com.valtefen.chatlive.http.exchange.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.valtefen.chatlive.net.utils.NToast;
import com.yuyh.library.imgsel.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public abstract class RequestObjectCallBack<T> extends StringCallback {
    private LoadingDialog mDialog;
    private String tag;
    /**
     * The initializer value true is always overwritten by the constructor chain, so only the
     * five-argument constructor can turn toasts on.
     */
    private boolean showToast = true;
    private Context mContext; //有这个参数，方便显示toast
    private Class<T> cla;

    public RequestObjectCallBack(String tag, Context context, Class<T> cla) {
        this(null, tag, false, context, cla);
    }

    public RequestObjectCallBack(LoadingDialog dialog, String tag, Context context, Class<T> cla) {
        this(dialog, tag, false, context, cla);
    }

    public RequestObjectCallBack(LoadingDialog dialog, String tag, boolean showToast, Context context, Class<T> cla) {
        this.mDialog = dialog;
        this.tag = tag;
        this.showToast = showToast;
        this.mContext = context;
        this.cla = cla;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        //showToast
        if (showToast) {
            NToast.shortToast(mContext, "请求异常");
        }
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
            String msg = mResultBean.getMsg();
            // getMsg returns the data text only when data is a string, and an empty string
            // otherwise. So a failure reply with string data reports that text, while any other
            // failure passes the whole raw response body to the toast and to onErrorResult.
            if (!msg.isEmpty()) response = msg; //后台返回的信息提示

            if (mResultBean.isReturnOk()) {
                if (mResultBean.getData() != null) {
                    // parseObject returns null when parsing fails, so onSuccessResult can receive
                    // null even when data is present.
                    T zeus = ParseUtils.parseObject(JSON.toJSONString(mResultBean.getData()), cla);
                    onSuccessResult(zeus);
                } else {
                    onSuccessResult(null);
                }
            } else {
                if (showToast) {
                    NToast.shortToast(mContext, response);
                }
                onErrorResult(response);
            }
        } else {
            //json解析问题
            onErrorResult("请求失败");
        }
    }

    public abstract void onSuccessResult(T t);

    public abstract void onErrorResult(String msg);

    public abstract void onFail(Exception e);
}
