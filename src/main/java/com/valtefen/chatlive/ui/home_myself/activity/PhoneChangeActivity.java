/*
 * Binds a new phone number to the account. One onClick handles all three views: back finishes,
 * while the code button and submit both read the typed phone, build a JSON body and send it
 * through OKHttpUtils to one of two endpoints. The isCode flag, fixed at click time, decides both
 * the endpoint and what onSuccess does: start a 60-second countdown, or store the new number
 * locally and close.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.utils.MyCountDownTimer;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.json.JSONException;

/**
 * 更换手机号: 给新手机号发验证码 (app/login/sendCode), 验证后绑定 (app/login/bangtel)。
 */
public class PhoneChangeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private EditText etPhone;
    private EditText etCode;
    private Button btnCode;
    private TextView tvSubmit;

    @Override
    public int intiLayout() {
        return R.layout.activity_phone_change;
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        btnCode = findViewById(R.id.btnCode);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvTitle.setText("更换手机号");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        btnCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read before the back check and declared final so the callback can store it after a
        // successful bind.
        final String phone = etPhone.getText().toString().trim();
        if (v.getId() == R.id.ivBack) {
            finish();
            return;
        }
        // Both actions need a phone; an empty one shows a prompt string and sends nothing.
        if (TextUtils.isEmpty(phone)) {
            NToast.shortToast(this, getString(R.string.sc_15));
            return;
        }
        String json = "";
        try {
            // Any view other than btnCode, here only tvSubmit, builds the bind body.
            if (v.getId() == R.id.btnCode) {
                // Code request body: the typed phone as account, with type 1 and mobile_code "86".
                json = new JsonBuilder().put("account", phone).put("type", 1).put("mobile_code", "86").build();
            } else {
                // Bind body: the typed phone plus the trimmed code; checking the code is left to
                // the server.
                json = new JsonBuilder().put("mobile", phone).put("code", etCode.getText().toString().trim()).build();
            }
        } catch (JSONException e) {
        }
        // Computed once so the callback, which runs later, knows which request it belongs to.
        final boolean isCode = v.getId() == R.id.btnCode;
        OKHttpUtils.getInstance().getRequest(isCode ? "app/login/sendCode" : "app/login/bangtel", json, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                // Errors from either endpoint only show the message and change no state.
                NToast.shortToast(PhoneChangeActivity.this, msg);
            }

            @Override
            public void onSuccess(String result) {
                if (isCode) {
                    // Same 60000/1000 countdown as on the password screen.
                    new MyCountDownTimer(60000, 1000, btnCode).start();
                } else {
                    // The local number is replaced only after the server accepts the bind, so a
                    // failed bind keeps the old one.
                    UserInfoUtil.setPhoneNumber(phone);
                    NToast.shortToast(PhoneChangeActivity.this, "更换成功");
                    finish();
                }
            }
        });
    }
}
