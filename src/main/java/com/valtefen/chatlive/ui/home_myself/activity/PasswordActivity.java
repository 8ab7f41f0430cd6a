/*
 * Changes the password of the phone-bound account in two requests. The code button asks the server
 * to text a verification code to the phone passed in by the caller, and submit sends the phone,
 * the new password and the code together. Both requests run asynchronously and show the server's
 * msg in their callbacks. A successful code send starts a 60-second countdown on the button, and a
 * successful change closes the screen.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.utils.MyCountDownTimer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改密码: 向绑定手机 (extra "phone") 发验证码, 验证码 + 新密码提交 (app/login/updatePass)。
 */
public class PasswordActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvPhone;
    private EditText etCode;
    private Button btnCode;
    private EditText etPassword;
    private EditText etPasswordAgain;
    private TextView tvSubmit;
    /**
     * Read once from the extra "phone" and used for both requests; the user cannot edit it on this
     * screen.
     */
    private String phone;

    @Override
    public int intiLayout() {
        return R.layout.activity_password;
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvPhone = findViewById(R.id.tvPhone);
        etCode = findViewById(R.id.etCode);
        btnCode = findViewById(R.id.btnCode);
        etPassword = findViewById(R.id.etPassword);
        etPasswordAgain = findViewById(R.id.etPasswordAgain);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvTitle.setText("修改密码");
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(phone);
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
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnCode:
                // No code request is sent when no phone was passed in.
                if (TextUtils.isEmpty(phone)) {
                    NToast.shortToast(this, "未绑定手机号");
                    return;
                }
                // type 3: 找回密码
                GetDataFromServer.getInstance(this).getService().getSendCode(phone, "3").enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // Retrofit gives a null body for error statuses, and such replies end
                        // handling with no message.
                        if (response.body() == null) return;
                        if (response.body().getIntValue("code") == 1) {
                            // Counts 60000 ms in 1000 ms steps, which is 60 ticks, with btnCode
                            // handed to MyCountDownTimer.
                            new MyCountDownTimer(60000, 1000, btnCode).start();
                        }
                        // The server message is shown whether the send succeeded or not.
                        NToast.shortToast(PasswordActivity.this, response.body().getString("msg"));
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                    }
                });
                break;
            case R.id.tvSubmit:
                String code = etCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                // Trimmed values are checked, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
                    NToast.shortToast(this, "请输入验证码和新密码");
                    return;
                }
                // The confirmation is trimmed the same way, so "abc " and "abc" match.
                if (!password.equals(etPasswordAgain.getText().toString().trim())) {
                    NToast.shortToast(this, "两次输入的密码不一致");
                    return;
                }
                // Arguments go in the order phone, new password, code.
                GetDataFromServer.getInstance(this).getService().getPassword(phone, password, code).enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (response.body() == null) return;
                        // The message is shown first, and the screen then closes only on code 1,
                        // so a failed change keeps the inputs for another try.
                        NToast.shortToast(PasswordActivity.this, response.body().getString("msg"));
                        if (response.body().getIntValue("code") == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                    }
                });
                break;
        }
    }
}
