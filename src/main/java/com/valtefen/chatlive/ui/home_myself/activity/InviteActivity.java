/*
 * Shows an invite code image fetched from the server. initData makes one asynchronous request. If
 * the parsed response has code 1, its data is loaded into ivCode through Glide; otherwise the
 * server message is shown as a toast. ivBack finishes the activity. tvSave asks for external
 * storage read and write permissions and shows a toast if they are denied.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.Manifest;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_myself.bean.InviteCodeBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.clInvite)
    ConstraintLayout clInvite;

    @Override
    public int intiLayout() {
        return R.layout.activity_invite;
    }

    @Override
    public void initView() {
        tvTitle.setText("邀请好友");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        getInviteCode();
    }

    /**
     * The body comes back as a fastjson JSONObject, and its string form is parsed again with Gson
     * into InviteCodeBean.
     */
    private void getInviteCode() {
        GetDataFromServer.getInstance(this).getService().getCode()
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // The callback can arrive after the user has left. Glide.with throws for a
                        // destroyed activity, so the response is dropped in that case.
                        if (InviteActivity.this.isFinishing() || InviteActivity.this.isDestroyed()) return;
                        // An empty body ends quietly, with no image and no toast.
                        if (response.body() == null) {
                            return;
                        }
                        InviteCodeBean bean = new Gson().fromJson(response.body().toString(),InviteCodeBean.class);
                        if (bean.getCode() == 1) {
                            // bean.getData() goes straight to Glide as the load source, so it must
                            // be something Glide's load accepts.
                            Glide.with(InviteActivity.this).load(bean.getData())
                                    .into(ivCode);
                        } else {
                            NToast.shortToast(InviteActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });

    }


    /**
     * One handler serves both bound views and switches on the view id to pick the action.
     */
    @OnClick({R.id.ivBack, R.id.tvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                // RxPermissions emits one combined result for both permissions, true only when
                // every requested permission is granted. A denial of either one produces the
                // toast.
                new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (!granted) {
                                NToast.shortToast(InviteActivity.this, "请开启权限");
                            }
                        });
                break;
        }
    }
}
