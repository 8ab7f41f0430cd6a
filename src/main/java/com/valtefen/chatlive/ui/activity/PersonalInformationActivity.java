/*
 * Shows the signed-in user's profile in two passes. First come the cached name and avatar from
 * UserInfoUtil, then every detail field once the app/user/getUserInfo response arrives. The two
 * social account edit fields are the only inputs, and the save button writes them back through
 * UserInfoUtil and closes the page. Views are bound by building the view binding directly, so that
 * has to happen right after setContentView and before any field is used.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息: 从 app/user/getUserInfo 读取并显示; 保存抖音号和微博。
 */
public class PersonalInformationActivity extends BaseActivity {

    /**
     * None of these is assigned in this class. onCreate relies on the view binding built after
     * setContentView to fill the ones it uses.
     */
    TextView tv_title_center;
    TextView text_right;
    LinearLayout rootLayout;
    CircleImageView autorImg;
    RelativeLayout headerImgLayout;
    RelativeLayout cityLayout;
    RelativeLayout ageLayout;
    RelativeLayout myTagLayout;
    RelativeLayout signatureLayout;
    RelativeLayout nickNameLayout;
    RelativeLayout voiceLayout;
    RelativeLayout sexRL;
    RelativeLayout shuxingRL;
    TextView shuxingTv;
    TextView cityTxt;
    TextView ageTxt;
    TextView sexTxt;
    TextView userName;
    TextView signatureTxt;
    TextView tagsTxt;
    TextView speechIntroduction;
    EditText tvDouyin;
    EditText tvWebo;
    Button saveBtn;
    RelativeLayout myPhoneLayout;
    TextView tvPhone;
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_personal_information);
        // 没有 _ViewBinder, 直接用 _ViewBinding 绑定
        new PersonalInformationActivity_ViewBinding<>(this, butterknife.internal.Finder.ACTIVITY, this);
        setHeadLayout();
        tv_title_center.setText("个人信息");
        text_right.setVisibility(View.GONE);
        // Cached values fill the name and avatar at once, so the page is not blank while the
        // request runs. The nickname is set again when the response arrives.
        userName.setText(UserInfoUtil.getName());
        Glide.with(this).load(UserInfoUtil.getAvatar()).into(autorImg);
        try {
            // getPackageInfo can throw NameNotFoundException. On any exception the version text
            // keeps whatever the layout gave it.
            tvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed values are stored only through UserInfoUtil. This handler sends no
                // request; it shows the toast and finishes straight away.
                UserInfoUtil.setDouyin(tvDouyin.getText().toString().trim());
                UserInfoUtil.setWeibo(tvWebo.getText().toString().trim());
                NToast.shortToast(mContext, "保存成功");
                finish();
            }
        });
        // The success callback fills every detail field and also overwrites both edit fields, so
        // text typed before the response arrives is replaced.
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // The cached name is the fallback only when user_nickname is absent. The other
                    // opt calls below fall back to empty text or 0.
                    userName.setText(object.optString("user_nickname", UserInfoUtil.getName()));
                    // Only 1 reads as male. A value of 0 or 2, or a missing key, shows female.
                    sexTxt.setText(object.optInt("sex") == 1 ? "男" : "女");
                    // A missing age shows as "0".
                    ageTxt.setText("" + object.optInt("age"));
                    // Province, city and district are joined with no separator, so A, B and C give
                    // ABC, and a missing part adds nothing.
                    cityTxt.setText(object.optString("province_name") + object.optString("city_name") + object.optString("district_name"));
                    signatureTxt.setText(object.optString("signature"));
                    tagsTxt.setText(object.optString("tags"));
                    speechIntroduction.setText(object.optString("speech_introduction"));
                    tvPhone.setText(object.optString("mobile"));
                    tvDouyin.setText(object.optString("douyin"));
                    tvWebo.setText(object.optString("weibo"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
