/*
 * Turns an OkHttpUtils string response into a typed list. The raw body is parsed into the
 * ResultBean envelope, and its data is serialized again and parsed as a list of the given class.
 * Subclasses implement three hooks: onFail for transport errors, onErrorResult when the body is
 * not a parseable envelope, and onSuccessResult in every other case, which always receives a
 * non-null list.
 */
package com.valtefen.chatlive.http.exchange.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.yuyh.library.imgsel.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public abstract class RequestListCallBack<T> extends StringCallback {
    private LoadingDialog mDialog;
    private String tag;
    private Context mContext;
    /**
     * Element class used to parse data; it is needed because T is erased at runtime.
     */
    private Class<T> cla;

    public RequestListCallBack(String tag, Context context, Class<T> cla) {
        this(null, tag, context, cla);
    }

    public RequestListCallBack(LoadingDialog dialog, String tag, Context context, Class<T> cla) {
        this.mDialog = dialog;
        this.tag = tag;
        this.mContext = context;
        this.cla = cla;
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
                if (mResultBean.getData() != null) {
                    // ResultBean is parsed without a type argument, so data holds generic fastjson
                    // values. Writing it back to JSON and parsing it with cla yields typed
                    // elements.
                    List<T> zeus = ParseUtils.parseArray(JSON.toJSONString(mResultBean.getData()), cla);
                    onSuccessResult(zeus == null ? new ArrayList<T>() : zeus);
                } else {
                    onSuccessResult(new ArrayList<T>());
                }
            } else {
                // A non-OK code is also passed to onSuccessResult, with an empty list, so callers
                // see it the same way as an empty result.
                onSuccessResult(new ArrayList<T>());
            }
        } else {
            //json解析问题
            onErrorResult("请求失败");
        }
    }

    public abstract void onSuccessResult(List<T> mList);

    public abstract void onErrorResult(String msg);

    public abstract void onFail(Exception e);

}
