/*
 * One screen for three flows chosen by mode: password login, code login and password reset.
 * setMode decides which inputs and labels are visible. onClick checks the inputs the current mode
 * needs and sends one asynchronous Retrofit request. A successful login ends in saveUser, which
 * stores the user, sets the shared token App.Authori, then either opens profile completion or
 * broadcasts success, and closes the screen. A successful reset goes back to password mode.
 */
package com.valtefen.chatlive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valtefen.chatlive.App;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.broadcast.BroadcastManager;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.response.AuthResponse;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.utils.MyCountDownTimer;
import com.valtefen.chatlive.utils.UserInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录: 账号密码登录、验证码快捷登录、忘记密码(验证码重设密码)。
 * 登录成功后保存用户，发送广播 "LOGIN_NINGMENGS789"/"loginSuccess" 并关闭。
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up with findViewById in onCreate rather than bound, so they are usable only after
     * setContentView.
     */
    private ImageView ivBack;
    private TextView tvTitle;
    private EditText etAccount;
    private EditText etPassword;
    private EditText etCode;
    private Button btnCode;
    private Button btnLogin;
    private TextView tvSwitch;
    private TextView tvForget;

    /**
     * 0 密码登录, 1 验证码登录, 2 找回密码
     */
    private int mode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_login);
        // The head bar is hidden because this layout has its own back icon and title.
        setHeadVisibility(View.GONE);
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        etAccount = findViewById(R.id.etAccount);
        etPassword = findViewById(R.id.etPassword);
        etCode = findViewById(R.id.etCode);
        btnCode = findViewById(R.id.btnCode);
        btnLogin = findViewById(R.id.btnLogin);
        tvSwitch = findViewById(R.id.tvSwitch);
        tvForget = findViewById(R.id.tvForget);
        ivBack.setOnClickListener(this);
        btnCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvSwitch.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        // Called once so the visible inputs match the initial mode 0.
        setMode(0);
    }

    private void setMode(int mode) {
        this.mode = mode;
        // Mode 0 shows only the password; mode 1 hides the password and shows the code input and
        // its button; mode 2 shows all three, because a reset needs both a new password and a
        // code.
        etPassword.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        etCode.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        btnCode.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        // The forgot-password link is hidden only in reset mode, where it would lead back to the
        // same state.
        tvForget.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        tvTitle.setText(mode == 0 ? "密码登录" : mode == 1 ? "验证码登录" : "找回密码");
        btnLogin.setText(mode == 2 ? "确定" : "登录");
        tvSwitch.setText(mode == 0 ? "验证码登录" : "密码登录");
    }

    @Override
    public void onClick(View v) {
        // Read and trimmed once before the switch; both the code and login branches use it.
        String account = etAccount.getText().toString().trim();
        switch (v.getId()) {
            case R.id.ivBack:
                // 找回密码时返回到密码登录
                if (mode == 2) {
                    setMode(0);
                } else {
                    finish();
                }
                break;
            case R.id.tvSwitch:
                // From mode 1 or 2 this goes to password login (0), and only from 0 does it go to
                // code login (1).
                setMode(mode == 0 ? 1 : 0);
                break;
            case R.id.tvForget:
                setMode(2);
                break;
            case R.id.btnCode:
                // An empty account stops here with a toast and no request is sent.
                if (TextUtils.isEmpty(account)) {
                    NToast.shortToast(mContext, getString(R.string.sc_15));
                    return;
                }
                sendCode(account);
                break;
            case R.id.btnLogin:
                String password = etPassword.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    NToast.shortToast(mContext, getString(R.string.sc_15));
                    return;
                }
                // A password is needed in modes 0 and 2 and a code in modes 1 and 2; for example,
                // a reset with an empty code only shows a toast and sends nothing.
                if (mode != 1 && TextUtils.isEmpty(password)) {
                    NToast.shortToast(mContext, "请输入密码");
                    return;
                }
                if (mode != 0 && TextUtils.isEmpty(code)) {
                    NToast.shortToast(mContext, "请输入验证码");
                    return;
                }
                if (mode == 0) {
                    login(GetDataFromServer.getInstance(this).getService().getPassLogin(account, password));
                } else if (mode == 1) {
                    login(GetDataFromServer.getInstance(this).getService().getCodeLogin(account, code));
                } else {
                    // In reset mode the password field holds the new password.
                    resetPassword(account, password, code);
                }
                break;
        }
    }

    /**
     * 短信验证码: type 2 快捷登录, 3 找回密码
     */
    private void sendCode(String account) {
        GetDataFromServer.getInstance(this).getService().getSendCode(account, mode == 2 ? "3" : "2")
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // A null body, such as Retrofit gives for a non-2xx reply, is dropped
                        // without a toast.
                        if (response.body() == null) return;
                        if (response.body().getIntValue("code") == 1) {
                            // The 60-second countdown with 1-second ticks is tied to btnCode and
                            // starts only when the reply code is 1; the server's msg is shown
                            // either way.
                            new MyCountDownTimer(60000, 1000, btnCode).start();
                        }
                        NToast.shortToast(mContext, response.body().getString("msg"));
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        NToast.shortToast(mContext, t.getMessage());
                    }
                });
    }

    private void resetPassword(String account, String password, String code) {
        GetDataFromServer.getInstance(this).getService().getPassword(account, password, code)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (response.body() == null) return;
                        NToast.shortToast(mContext, response.body().getString("msg"));
                        // After a successful reset, the inputs are not cleared, so the same
                        // account and new password remain for a password login.
                        if (response.body().getIntValue("code") == 1) {
                            setMode(0);
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        NToast.shortToast(mContext, t.getMessage());
                    }
                });
    }

    /**
     * Takes a call that is already built, so password and code login share one response path.
     */
    private void login(Call<JSONObject> call) {
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) return;
                JSONObject body = response.body();
                // Any code other than 1 shows the server's message and stops; nothing is saved.
                if (body.getIntValue("code") != 1) {
                    NToast.shortToast(mContext, body.getString("msg"));
                    return;
                }
                // If the data cannot be mapped to AuthResponse, HttpException is only printed: no
                // toast appears and the screen stays open.
                try {
                    // data 与第三方登录返回相同: {user_info:{...}}
                    AuthResponse auth = JsonMananger.jsonToBean(body.getString("data"), AuthResponse.class);
                    saveUser(auth);
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                NToast.shortToast(mContext, t.getMessage());
            }
        });
    }

    /**
     * 保存登录信息; info_complete 为 0 时先去完善资料
     */
    private void saveUser(AuthResponse response) {
        // The numeric user id is stored as a string under both ids; the platform id is the uid
        // SocketUtil puts in its socket address and conversation ids.
        String user_id = String.valueOf(response.getUser_info().getUser_id());
        String token = response.getUser_info().getToken();
        int info_complete = response.getUser_info().getInfo_complete();
        UserInfoUtil.setMiTencentId(user_id);
        UserInfoUtil.setMiPlatformId(user_id);
        UserInfoUtil.setAvatar(response.getUser_info().getAvatar());
        UserInfoUtil.setName(response.getUser_info().getUser_nickname());
        UserInfoUtil.setSignature(response.getUser_info().getTrtc_user_sig());
        // The phone number is saved only when non-empty, so an empty value does not overwrite a
        // stored number.
        if (!TextUtils.isEmpty(response.getUser_info().getMobile())) {
            UserInfoUtil.setPhoneNumber(response.getUser_info().getMobile());
        }
        UserInfoUtil.setToken_InfoComplete(token, info_complete);
        // Stored in the shared field, so later requests and the socket connection send this token
        // as the "Authori" header.
        App.Authori = token;
        if (info_complete == 0) {
            // When the profile is incomplete, the completion screen opens instead, and neither the
            // success broadcast nor the toast happens.
            startActivity(new Intent(mContext, WanShanZhiLiaoActivity.class));
        } else {
            BroadcastManager.getInstance(mContext).sendBroadcast("LOGIN_NINGMENGS789", "loginSuccess");
            NToast.shortToast(mContext, R.string.login_success);
        }
        // Closes the screen in both cases, after the completion screen has been started or the
        // broadcast sent.
        finish();
    }
}
