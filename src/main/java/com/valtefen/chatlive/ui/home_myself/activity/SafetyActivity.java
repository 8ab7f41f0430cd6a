/*
 * Shows the signed-in user's mobile number on the account security screen and opens the
 * phone-change and password screens. initData and every onResume call getUserInfo, which sends a
 * GET to app/user/getUserInfo through OKHttpUtils. A successful response goes to initDatas, which
 * parses the JSON and writes "mobile" both into tvPhone and into the phone field. onClick later
 * passes that field to PasswordActivity as the "phone" extra.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.net.utils.NLog;
import com.valtefen.chatlive.server.widget.LoadDialog;
import com.valtefen.chatlive.ui.exchange.BaseActivity;

import org.json.JSONObject;

/**
 * 账号安全
 */

public class SafetyActivity extends BaseActivity {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.myPhoneLayout)
    RelativeLayout myPhoneLayout;

    @BindView(R.id.tvHelp)
    TextView tvHelp;

    @Override
    public int intiLayout() {
        return R.layout.activity_safety;
    }

    @Override
    public void initView() {
        tvTitle.setText("账号安全");
    }


    @Override
    public void initData() {
        getUserInfo();
    }

    private void getUserInfo() {
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onError(int request, String errorMsg) {
                LoadDialog.dismiss(SafetyActivity.this);

            }

            @Override
            public void onSuccess(String response) {
                initDatas(response);
            }

        });
    }

    /**
     * Holds the last parsed mobile number. It stays null until a response parses, and a failed
     * parse keeps the previous value.
     */
    private String phone;

    private void initDatas(String response) {
        NLog.e("==>getUserInfo", response);

        if (response == null) {
            LoadDialog.dismiss(this);
            return;
        }

        try {

            JSONObject json = new JSONObject(response);
            // optString gives empty text when "mobile" is absent, so a reply without that key
            // blanks the label instead of throwing.
            tvPhone.setText(json.optString("mobile"));
            phone = json.optString("mobile");

        } catch (Exception e) {
            e.printStackTrace();
            LoadDialog.dismiss(this);
        }

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ivBack, R.id.myPhoneLayout, R.id.tvHelp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.myPhoneLayout:
                startActivity(new Intent(this, PhoneChangeActivity.class));
                break;
            case R.id.tvHelp:
                // Sends phone as it stands now, so a tap before the first successful fetch passes
                // null.
                startActivity(new Intent(this, PasswordActivity.class).putExtra("phone", phone));
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Refetches on every return to the foreground, so the label updates after
        // PhoneChangeActivity finishes.
        getUserInfo();

    }
}
