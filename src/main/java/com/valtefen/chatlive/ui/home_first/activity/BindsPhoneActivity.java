/*
 * Binds a phone number to an account after a third-party sign-in, then finishes the login.
 * initView reads the sign-in values from the intent extras. The code button requests an SMS code
 * and starts a countdown on the button. The login button calls bangtel, and on success getLogin
 * posts the stored sign-in values to oauth. other_login saves the session and either opens
 * WanShanZhiLiaoActivity when info_complete is 0 or fetches the user profile, which initDatas
 * stores before inLogin broadcasts success and closes the screen. The LoadDialog shown on the
 * login tap is dismissed on the failure branches and in inLogin.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valtefen.chatlive.App;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.net.broadcast.BroadcastManager;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.response.AuthResponse;
import com.valtefen.chatlive.net.utils.NLog;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.server.widget.ClearWriteEditText;
import com.valtefen.chatlive.server.widget.LoadDialog;
import com.valtefen.chatlive.ui.activity.WanShanZhiLiaoActivity;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.utils.MyCountDownTimer;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.xinstall.XInstall;

import org.json.JSONException;
import org.json.JSONObject;

public class BindsPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.account_et_1)
    ClearWriteEditText accountEt;
    @BindView(R.id.code_et_1)
    ClearWriteEditText codeEt;
    @BindView(R.id.code_btn)
    Button codeBtn;
    @BindView(R.id.login_btn)
    Button loginBtn;
    /**
     * Set from the oauth reply. A value of 0 sends the user to WanShanZhiLiaoActivity, and any
     * other value triggers the profile fetch.
     */
    private int info_complete;
    /**
     * Sign-in values from the intent. getLogin sends them back unchanged.
     */
    private String access_token, openid, unionid, loginType, name, iconurl, expires_in;
    private int sex;
    private String user_id;
    private String trtc_user_sig;
    /**
     * Sent as mobile_code with every code request.
     */
    private String mobileCode="86";

    @Override
    public int intiLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        tvTitle.setText("绑定手机号");
        // Each extra is read under the same key getLogin sends it back under; for example,
        // "avatar" goes into iconurl and back out as "avatar". Bundle.getInt returns 0 when "sex"
        // is absent.
        loginType = getIntent().getExtras().getString("app_id");
        openid = getIntent().getExtras().getString("openid");
        unionid = getIntent().getExtras().getString("unionid");
        access_token = getIntent().getExtras().getString("access_token");
        name = getIntent().getExtras().getString("nickname");
        iconurl = getIntent().getExtras().getString("avatar");
        expires_in = getIntent().getExtras().getString("expire_time");
        sex = getIntent().getExtras().getInt("sex");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.code_btn, R.id.login_btn})
    public void onClick(View v) {
        // Both fields are read before the switch, even for the back button.
        final String account = accountEt.getText().toString().trim();
        final String code = codeEt.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.code_btn:
                // An empty account stops the code request and shakes the field.
                if (TextUtils.isEmpty(account)) {
                    NToast.shortToast(this, getString(R.string.sc_15));
                    accountEt.setShakeAnimation();
                    return;
                }
                // codeJson stays "" if building the JSON throws.
                String codeJson = "";
                try {
                    codeJson = new JsonBuilder()
                            .put("account", account)
                            .put("type", 1)
                            .put("mobile_code",mobileCode)
                            .build();
                } catch (JSONException e) {

                }
                OKHttpUtils.getInstance().getRequest("app/login/sendCode", codeJson, new RequestCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        NToast.shortToast(BindsPhoneActivity.this, msg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The countdown runs on codeBtn for 60000 ms in 1000 ms steps, which is 60
                        // ticks of one second.
                        new MyCountDownTimer(60000, 1000, codeBtn).start();
                    }
                });
                break;
            case R.id.login_btn:
                // Account is checked before code, so only the first empty field is shaken.
                if (TextUtils.isEmpty(account)) {
                    NToast.shortToast(this, getString(R.string.sc_15));
                    accountEt.setShakeAnimation();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    NToast.shortToast(this, R.string.password_is_null);
                    codeEt.setShakeAnimation();
                    return;
                }
                // The dialog stays up across bangtel, oauth and, when reached, getUserInfo, until
                // one of their branches dismisses it.
                LoadDialog.show(this);
                String json = "";
                try {
                    json = new JsonBuilder()
                            .put("mobile", account)
                            .put("code", code)
                            .put("openid", openid)
                            .build();
                } catch (
                        JSONException e) {

                }
                // bangtel sends mobile, code and openid. Its success result is not parsed; only
                // the entered account is carried on to getLogin.
                OKHttpUtils.getInstance().getRequest("app/login/bangtel", json, new RequestCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        NToast.shortToast(BindsPhoneActivity.this, msg);
                        LoadDialog.dismiss(BindsPhoneActivity.this);
                    }

                    @Override
                    public void onSuccess(String result) {
                        getLogin(account);
                    }
                });
                break;
        }
    }

    /**
     * Posts the phone number together with every stored sign-in value to oauth and hands the raw
     * reply to other_login; an error shows the message and closes the dialog.
     */
    private void getLogin(String account) {
        String json = "";
        try {
            json = new JsonBuilder()
                    .put("mobile", account)
                    .put("app_id", loginType)
                    .put("openid", openid)
                    .put("unionid", unionid)
                    .put("access_token", access_token)
                    .put("nickname", name)
                    .put("avatar", iconurl)
                    .put("expire_time", expires_in)  //过期时间
                    .put("sex", sex)
                    .build();
        } catch (JSONException e) {

        }
        OKHttpUtils.getInstance().getRequest("app/login/oauth", json, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(BindsPhoneActivity.this, msg);
                LoadDialog.dismiss(BindsPhoneActivity.this);
            }

            @Override
            public void onSuccess(String result) {
                other_login(result);
            }
        });
    }

    /**
     * Parses the reply into AuthResponse and copies the user fields into UserInfoUtil. user_id is
     * stored as both the Tencent and the platform id, and trtc_user_sig is stored as the
     * signature.
     */
    private void other_login(String loginData) {
        if (loginData == null) {
            //登录信息为空
            LoadDialog.dismiss(BindsPhoneActivity.this);
        } else {
            try {
                AuthResponse response = JsonMananger.jsonToBean(loginData, AuthResponse.class);
                String nickName = response.getUser_info().getUser_nickname();
                String Icon = response.getUser_info().getAvatar();
                user_id = String.valueOf(response.getUser_info().getUser_id());
                trtc_user_sig = response.getUser_info().getTrtc_user_sig();
                String phoneNumber = response.getUser_info().getMobile();
                String token = response.getUser_info().getToken();
                info_complete = response.getUser_info().getInfo_complete();
                UserInfoUtil.setMiTencentId(user_id);
                UserInfoUtil.setMiPlatformId(user_id);
                UserInfoUtil.setAvatar(Icon);
                UserInfoUtil.setName(nickName);
                UserInfoUtil.setSignature(trtc_user_sig);
                UserInfoUtil.setDouyin(response.getUser_info().getDouyin());
                UserInfoUtil.setWeibo(response.getUser_info().getWeibo());
                // The phone number is stored only when non-empty, so an empty reply field leaves
                // any stored number unchanged.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    UserInfoUtil.setPhoneNumber(phoneNumber);
                }
                UserInfoUtil.setToken_InfoComplete(token, info_complete);
                // App.Authori is set before the getUserInfo request below is issued.
                App.Authori = token;
                if (info_complete != 0) {
                    //如果info_complete不为0 取 个人基本信息 /app/user/getUserInfo
                    OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
                        @Override
                        public void onError(int code, String msg) {
                            LoadDialog.dismiss(BindsPhoneActivity.this);
                        }

                        @Override
                        public void onSuccess(String result) {
                            initDatas(result);
                        }
                    });
                } else {
                    // A profile marked incomplete skips the profile fetch: the dialog closes and
                    // WanShanZhiLiaoActivity replaces this screen.
                    LoadDialog.dismiss(this);
                    startActivity(new Intent(this, WanShanZhiLiaoActivity.class));
                    finish();
                }
            } catch (HttpException e) {
                e.printStackTrace();
                LoadDialog.dismiss(BindsPhoneActivity.this);
            }

        }

    }

    /**
     * Required keys are read with getInt and getString, so one missing key throws JSONException,
     * closes the dialog and skips inLogin. doctor_status uses optInt, which gives 0 when it is
     * absent. The location is joined with commas, so province A, city B and district C are stored
     * as "A,B,C".
     */
    private void initDatas(String jsonObject) {
        NLog.e("==>getUserInfo", jsonObject);
        if (jsonObject == null) {
            LoadDialog.dismiss(BindsPhoneActivity.this);
        } else {
            try {
                JSONObject object = new JSONObject(jsonObject);
                object.optString("mobile");
                UserInfoUtil.setUserInfo(object.getInt("sex"), object.getInt("daren_status"), object.getInt("is_vip"), object.getString("speech_introduction"), object.getInt("auth_status")
                        , object.getString("province_name") + "," + object.getString("city_name") + "," + object.getString("district_name"), object.getString("tags")
                        , object.getInt("age"), object.getString("signature"), object.getInt("shuxing"), object.optInt("doctor_status"));
                JSONObject data = object.getJSONObject("infoData");
                // A doctor_status of 2 stores doctor counters; otherwise ordinary user counters. A
                // missing infoData throws and closes the dialog.
                if (object.optInt("doctor_status") == 2) {
                    UserInfoUtil.setDoctorInfo(data.optInt("yuyuecount"), data.optInt("twcount"), data.optInt("dongtaiNum"), data.optInt("fensiNum"), data.optString("hospital_level"), data.optString("hospital_name"));
                } else {
                    UserInfoUtil.setCommUserInfo(data.optInt("zanNum"), data.optInt("followNum"), data.optInt("dongtaiNum"), data.optInt("jifenNum"));
                }
                inLogin();
            } catch (JSONException e) {
                e.printStackTrace();
                LoadDialog.dismiss(BindsPhoneActivity.this);
            }

        }
    }

    /**
     * Reports the registration to XInstall and sends "loginSuccess" on the "LOGIN_NINGMENGS789"
     * broadcast before closing the dialog, showing the toast and finishing.
     */
    private void inLogin() {
        XInstall.reportRegister();
        BroadcastManager.getInstance(this).sendBroadcast("LOGIN_NINGMENGS789", "loginSuccess");
        LoadDialog.dismiss(BindsPhoneActivity.this);
        NToast.shortToast(this, R.string.login_success);
        finish();

    }
}
