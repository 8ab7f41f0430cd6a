/*
 * Invitation screen. onCreate sets up the header and the copy button, then requests the invite QR
 * code through the Retrofit service. A reply with code 1 supplies a URL that is both loaded into
 * the QR image and kept in qrUrl for the copy button. The copy button and the response callback
 * share only that field.
 */
package com.valtefen.chatlive.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 推荐有奖: 显示邀请二维码 (app/index/create_qrcode), 复制分享链接。
 */
public class PromoteActivity extends BaseActivity {

    TextView tv_title_center;
    ImageView promote_iv_qr;
    TextView promote_boon_text;
    TextView promote_desc_text;
    LinearLayout promote_ll_share;
    TextView promote_save_text;
    TextView promote_copy_share;

    /**
     * Starts empty, so a copy before the response arrives puts an empty string on the clipboard.
     */
    private String qrUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_promote);
        ButterKnife.bind(this);
        setHeadLayout();
        tv_title_center.setText("推荐有奖");
        promote_copy_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the QR image URL itself as the shared link; "share" is only the clip
                // label.
                cm.setPrimaryClip(ClipData.newPlainText("share", qrUrl));
                NToast.shortToast(mContext, "已复制");
            }
        });
        GetDataFromServer.getInstance(this).getService().getCode().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Skips late responses so Glide is not started for a finished activity.
                if (PromoteActivity.this.isFinishing() || PromoteActivity.this.isDestroyed()) return;
                if (response.body() == null) return;
                // Code 1 means success, with data holding the QR image URL; any other code shows
                // the server's msg.
                if (response.body().getIntValue("code") == 1) {
                    qrUrl = response.body().getString("data");
                    Glide.with(PromoteActivity.this).load(qrUrl).into(promote_iv_qr);
                } else {
                    NToast.shortToast(mContext, response.body().getString("msg"));
                }
            }

            // Network failures are ignored, leaving the QR image empty and qrUrl unchanged.
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }
}
