/*
 * Retrofit callback that applies an upload response to a CertificationActivity in the same way as
 * getUpload's own handler. It hides the activity's loading dialog and ignores a null body. On code
 * 1 it stores the URL built by CommonUtils.getUrl in the image field chosen by activity.flag;
 * otherwise it toasts the server message.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.home_myself.bean.UploadBean;
import com.valtefen.chatlive.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UploadCallback implements Callback<JSONObject> {


    final CertificationActivity activity;

    UploadCallback(CertificationActivity certificationactivity) {
        activity = certificationactivity;
    }


    @Override
    public void onFailure(Call<JSONObject> call, Throwable throwable) {
        // Failure only hides the loading indicator; the image fields keep their values.
        activity.dialog.hideLoading();
    }

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        activity.dialog.hideLoading();
        if (response.body() == null) {
            return;
        }
        UploadBean bean = new Gson().fromJson(response.body().toString(), UploadBean.class);
        // flag is read from the activity when the response arrives: 1 personal, 2 certificate, 3
        // license, 4 face, 5 front, 6 cialiao. Any other value stores nothing.
        if (bean.getCode() == 1) {
            if (activity.flag == 1) {
                activity.personal = CommonUtils.getUrl(bean.getData().getObject());
            } else
            if (activity.flag == 2) {
                activity.certificate = CommonUtils.getUrl(bean.getData().getObject());
            } else
            if (activity.flag == 3) {
                activity.license = CommonUtils.getUrl(bean.getData().getObject());
            } else
            if (activity.flag == 4) {
                activity.face = CommonUtils.getUrl(bean.getData().getObject());
            } else
            if (activity.flag == 5) {
                activity.front = CommonUtils.getUrl(bean.getData().getObject());
            } else
            if (activity.flag == 6) {
                activity.cialiao = CommonUtils.getUrl(bean.getData().getObject());
            }
        } else {
            NToast.shortToast(activity, bean.getMsg());
        }
    }
}
