/*
 * Shows a doctor's profile and hospital details for the userId passed in the launching Intent's
 * extras. The data is fetched from the server and written into the bound views. initView reads the
 * id, and initData and onResume both call getDoctorProfile. The asynchronous callback turns the
 * JSON body into a DoctorProfileBean with Gson and, on code 1, fills the views and stores the
 * hospital phone. The call button dials that stored phone.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_doctor.bean.DoctorProfileBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntroductionActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.civTitle)
    CircleImageView civTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.tvHospitalName)
    TextView tvHospitalName;
    @BindView(R.id.tvProfession)
    TextView tvProfession;
    @BindView(R.id.tvProfile)
    TextView tvProfile;
    @BindView(R.id.tvHospitalPhone)
    TextView tvHospitalPhone;
    @BindView(R.id.tvCallPhone)
    TextView tvCallPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvHospital)
    TextView tvHospital;
    @BindView(R.id.tvDouyin)
    TextView tvDouyin;
    @BindView(R.id.tvWeibo)
    TextView tvWeibo;

    /**
     * Read once from the extras. getExtras returns null for an Intent without extras, so the
     * screen must be started with a "userId" extra.
     */
    private String userId;
    /**
     * Set only by setIntroductionData. Until a successful response it stays null, and the string
     * concatenation in onClick then puts the text null after tel:.
     */
    private String phone;

    @Override
    public int intiLayout() {
        return R.layout.activity_introduction;
    }

    @Override
    public void initView() {
        userId = getIntent().getExtras().getString("userId");
    }

    @Override
    public void initData() {
        getDoctorProfile();
    }

    private void getDoctorProfile() {
        // Asynchronous. The callback may run after the activity has finished, and it returns
        // without touching the bound views in that case.
        GetDataFromServer.getInstance(IntroductionActivity.this).getService().getIntroduction(userId).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (IntroductionActivity.this.isFinishing() || IntroductionActivity.this.isDestroyed()) {
                    return;
                }
                // Retrofit leaves body null for non-success responses, so those end here silently
                // with no toast.
                if (response.body()==null){
                    return;
                }
                // The JSONObject is turned back into text and re-parsed by Gson. The profile sits
                // two levels down, under data and then data again.
                DoctorProfileBean bean = new Gson().fromJson(response.body().toString(), DoctorProfileBean.class);
                // Only code 1 counts as success. Any other code shows the server's msg as a short
                // toast and leaves the views as they were.
                if (bean.getCode() == 1) {
                    setIntroductionData(bean.getData().getData());
                } else {
                    NToast.shortToast(IntroductionActivity.this,bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    private void setIntroductionData(DoctorProfileBean.DataBean.Data data) {
        Glide.with(this).load(data.getAvatar()).into(civTitle);
        tvName.setText(data.getName());
        // For example, a four-character title and the department x give "title  x". The span from
        // 0 to 4 then colours only the title, and the two spaces and the department keep the
        // default colour.
        String str = data.getZhicheng() + "  " + data.getKeshi();
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ffd700"));
        spannableString.setSpan(span, 0, data.getZhicheng().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInfo.setText(spannableString);
        tvLevel.setText(data.getHospital_level());
        tvHospitalName.setText(data.getHospital_name());
        tvProfession.setText(data.getShanchang());
        tvProfile.setText(data.getJianjie());
        tvHospitalPhone.setText("医院电话:" + data.getHospital_mobile());
        // The parts are joined with no separators between province, city, district and street.
        tvAddress.setText(data.getHospital_province_name() + data.getHospital_city_name() + data.getHospital_district_name() + data.getHospital_adress());//地址
        SpannableString spannableStringHospital = new SpannableString("医院简介:" + data.getHospital_jianjie());
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The span from 0 to 4 bolds exactly the four-character label. The colon at index 4 and
        // the description after it stay normal weight.
        spannableStringHospital.setSpan(styleSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvHospital.setText(spannableStringHospital);
        // The raw number is kept without the label prefix that tvHospitalPhone shows, so the dial
        // URI gets only the number.
        phone = data.getHospital_mobile();
        tvDouyin.setText("抖音号:" + data.getDouyin());
        tvWeibo.setText("微博账号:" + data.getWeibo());
    }

    @Override
    public void initListener() {
    }

    /**
     * The ids match the two listeners that IntroductionActivity_ViewBinding attaches. The DIAL
     * action opens the dialer with the number filled in but does not place the call.
     */
    @OnClick({R.id.ivBack, R.id.tvCallPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCallPhone:
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                break;
        }
    }

    /**
     * Every return to the foreground fetches again. A response that arrives later overwrites the
     * views filled by an earlier one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDoctorProfile();
    }
}
