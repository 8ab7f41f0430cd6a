/*
 * Shows the user's points screen: the total, the progress, and ten point-earning tasks, each with
 * a reward line and an action button. Two requests run in initView and again in every onResume.
 * getUserInfo fetches the user record and keeps doctor_status in doctorStatus. getIntegral fetches
 * the points list and hands its data to setIntegralData, which fills the texts and marks each
 * button as done or to-do. Button clicks then open that task's screen, or post an EventBus event
 * and close. doctorStatus is read only by the certification button, so that click sends the last
 * user-info value, or 0 before any reply.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.event.SendToTradeEvent;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.live.live.push.camera.TCLivePublisherActivity;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.server.widget.LoadDialog;
import com.valtefen.chatlive.ui.activity.SheQuPublishContentActivity;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_first.activity.BaodianActivity;
import com.valtefen.chatlive.ui.home_first.activity.DailyStepsActivity;
import com.valtefen.chatlive.ui.home_first.activity.ExpertLiveActivity;
import com.valtefen.chatlive.ui.home_first.activity.RapidlyActivity;
import com.valtefen.chatlive.ui.home_myself.bean.MyScoresBean;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的积分 —— 新版
 */
public class NewMyScoresActivity extends BaseActivity {

    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvSpeed)
    TextView tvSpeed;
    @BindView(R.id.tvShare)
    TextView tvShare;
    /**
     * tvTen down to tvOne are the task buttons; setIntegralData styles each one from one task
     * type, and onClick routes each one by its id.
     */
    @BindView(R.id.tvTen)
    TextView tvTen;
    @BindView(R.id.tvNine)
    TextView tvNine;
    @BindView(R.id.tvEight)
    TextView tvEight;
    @BindView(R.id.tvSeven)
    TextView tvSeven;
    @BindView(R.id.tvSix)
    TextView tvSix;
    @BindView(R.id.tvFive)
    TextView tvFive;
    @BindView(R.id.tvFour)
    TextView tvFour;
    @BindView(R.id.tvThree)
    TextView tvThree;
    @BindView(R.id.tvTwo)
    TextView tvTwo;
    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.tvSafety)
    TextView tvSafety;
    @BindView(R.id.tvGoods)
    TextView tvGoods;
    @BindView(R.id.tvInquiry)
    TextView tvInquiry;
    @BindView(R.id.tvStep)
    TextView tvStep;
    @BindView(R.id.tvDiscuss)
    TextView tvDiscuss;
    @BindView(R.id.tvReserve)
    TextView tvReserve;
    @BindView(R.id.tvLook)
    TextView tvLook;
    @BindView(R.id.tvLive)
    TextView tvLive;
    @BindView(R.id.tvArticle)
    TextView tvArticle;

    @Override
    public int intiLayout() {
        return R.layout.activity_new_my_scores;
    }

    @Override
    public void initView() {
        // Both loads also run in onResume, so the values shown here are replaced each time the
        // screen comes back to the front.
        getUserInfo();
        getIntegral();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // On error only the loading dialog is dismissed, so doctorStatus keeps whatever value it
        // already held.
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onError(int type, String error) {
                LoadDialog.dismiss(NewMyScoresActivity.this);
            }

            @Override
            public void onSuccess(String result) {
                initDatas(result);
            }
        });
    }

    /**
     * 解析数据返回的数据
     *
     * @param result String
     */
    private void initDatas(String result) {
        // A null reply also just dismisses the loading dialog and leaves doctorStatus unchanged.
        if (result == null) {
            LoadDialog.dismiss(this);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);

            // optInt gives 0 when doctor_status is absent or not numeric, so the certification
            // screen then receives status 0; a reply that is not valid JSON is only logged.
            doctorStatus = jsonObject.optInt("doctor_status");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private int darenStatus;
    /**
     * Written only by initDatas and read only by onClick for the certification button.
     */
    private int doctorStatus;

    /**
     * 获取用户当前所有积分信息
     */
    private void getIntegral() {
        // The list is requested by the current user's platform id; the fastjson body is turned
        // back into a string and parsed again with Gson into MyScoresBean.
        GetDataFromServer.getInstance(this).getService().getIntegralList(UserInfoUtil.getMiPlatformId()).enqueue(new Callback<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onResponse(Call<com.alibaba.fastjson.JSONObject> call, Response<com.alibaba.fastjson.JSONObject> response) {
                // A missing body ends the callback with no message, leaving the previous values on
                // screen.
                if (response.body() == null) {
                    return;
                }
                MyScoresBean myScoresBean = new Gson().fromJson(response.body().toString(), MyScoresBean.class);
                // Only code 1 counts as success; any other code shows the server's msg as a toast
                // and leaves the views as they were.
                if (myScoresBean.getCode() == 1) {
                    setIntegralData(myScoresBean.getData());
                } else {
                    NToast.shortToast(NewMyScoresActivity.this, myScoresBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<com.alibaba.fastjson.JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * 设置总积分等数据
     *
     * @param data DataBean
     */
    private void setIntegralData(MyScoresBean.DataBean data) {
        // Concatenating with "" turns the value into a string, so a numeric value is shown as text
        // rather than being taken as a resource id by setText(int).
        tvIntegral.setText("" + data.getJifen());
        tvTotal.setText("总积分" + data.getJifen());
        tvSpeed.setText("已完成" + data.getShengwu());

        // Each reward line colours only the point number and the word 积分. The span starts at the
        // length of the fixed prefix, which here is 10 characters for 进行平台实名认证,得. With 5 points
        // the text is 进行平台实名认证,得5积分 (13 characters), and characters 10 to 13, 5积分, are coloured.
        // Changing any prefix means changing its start index to match.
        SpannableString spannableString = new SpannableString("进行平台实名认证,得" + data.getUser_type().getJifen() + "积分");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#008998")), 10, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvSafety.setText(spannableString);

        String text = "每消费100元得" + data.getShop_type().getJifen() + "积分";
        // Where a cap suffix follows, the span ends at text.length() rather than at the full
        // length, so the suffix stays uncoloured. With 2 points, 每消费100元得2积分 is 11 characters, so
        // 8 to 11 is coloured and ,封顶100积分 is not.
        SpannableString tvGoodsString = new SpannableString(text + ",封顶100积分");
        tvGoodsString.setSpan(new ForegroundColorSpan(Color.parseColor("#008998")), 8, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvGoods.setText(tvGoodsString);

        // The prefix 付费咨询一次医生,得 is 10 characters including its comma, and there is no suffix, so
        // the span runs to the end.
        SpannableString spannableString1 = new SpannableString("付费咨询一次医生,得" + data.getWenzhen_type().getJifen() + "积分");
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#008998")), 10, spannableString1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInquiry.setText(spannableString1);

        // The prefix 每1000步得 is 7 characters, so the span starts at 7.
        String text2 = "每1000步得" + data.getBuxing_type().getJifen() + "积分";
        SpannableString tvStepString = new SpannableString(text2 + ",封顶50积分");
        tvStepString.setSpan(new ForegroundColorSpan(Color.parseColor("#008998")), 7, text2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvStep.setText(tvStepString);

        // The prefix 每发布1条评论得 is 8 characters.
        String text3 = "每发布1条评论得" + data.getPinlun_type().getJifen() + "积分";
        SpannableString tvDiscussString = new SpannableString(text3 + ",封顶5积分");
        tvDiscussString.setSpan(new ForegroundColorSpan(Color.parseColor("#008998")), 8, text3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvDiscuss.setText(tvDiscussString);

        // The prefix 挂号一次得 is 5 characters and there is no cap suffix, so the span runs to the
        // full length.
        SpannableString tvTwpString = new SpannableString("挂号一次得" + data.getYuyue_type().getJifen() + "积分");
        tvTwpString.setSpan(new ForegroundColorSpan(Color.parseColor("#008998")), 5, tvTwpString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvReserve.setText(tvTwpString);

        // The prefix 每时直播得 is 5 characters; the ,5小时封顶 suffix lies outside the span.
        String text5 = "每时直播得" + data.getZhibo_type().getJifen() + "积分";
        SpannableString tvLiveString = new SpannableString(text5 + ",5小时封顶");
        tvLiveString.setSpan(new ForegroundColorSpan(Color.parseColor("#008998")), 5, text5.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvLive.setText(tvLiveString);

        // The prefix 每半小时得 is also 5 characters.
        String text6 = "每半小时得" + data.getGuankan_type().getJifen() + "积分";
        SpannableString tvLookString = new SpannableString(text6 + ",5小时封顶");
        tvLookString.setSpan(new ForegroundColorSpan(Color.parseColor("#008998")), 5, text6.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvLook.setText(tvLookString);

        // The prefix 每浏览1篇,得 counts its comma, which gives 7.
        String text7 = "每浏览1篇,得" + data.getLiulan_type().getJifen() + "积分";
        SpannableString tvArticleString = new SpannableString(text7 + ",10篇封顶");
        tvArticleString.setSpan(new ForegroundColorSpan(Color.parseColor("#008998")), 7, text7.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvArticle.setText(tvArticleString);

        // The prefix 每次得 is 3 characters; this line fills tvShare, while the button for the share
        // task is tvTen.
        String text8 = "每次得" + data.getFenxiang_jifen().getJifen() + "积分";
        SpannableString tvShareString = new SpannableString(text8 + ",3次封顶");
        tvShareString.setSpan(new ForegroundColorSpan(Color.parseColor("#008998")), 3, text8.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvShare.setText(tvShareString);

        // Each task's type decides its button: any non-zero value gives the grey 已完成 style with
        // white text, and 0 gives the light-green 去看看 style. The button stays clickable either
        // way, since onClick does not check type. tvOne follows user_type, tvTwo shop_type, and so
        // on down to tvTen for fenxiang_jifen, in the same order as the reward lines above.
        if (data.getUser_type().getType() != 0) {
            tvOne.setBackgroundResource(R.drawable.gray_round_15_btn);
            tvOne.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvOne.setText("已完成");
        } else {
            tvOne.setBackgroundResource(R.drawable.green_light_round_15_btn);
            tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_29CCDD));
            tvOne.setText("去看看");
        }

        // The same done or to-do rule as tvOne, driven here by shop_type.
        if (data.getShop_type().getType() != 0) {
            tvTwo.setBackgroundResource(R.drawable.gray_round_15_btn);
            tvTwo.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvTwo.setText("已完成");
        } else {
            tvTwo.setBackgroundResource(R.drawable.green_light_round_15_btn);
            tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_29CCDD));
            tvTwo.setText("去看看");
        }

        if (data.getWenzhen_type().getType() != 0) {
            tvThree.setBackgroundResource(R.drawable.gray_round_15_btn);
            tvThree.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvThree.setText("已完成");
        } else {
            tvThree.setBackgroundResource(R.drawable.green_light_round_15_btn);
            tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_29CCDD));
            tvThree.setText("去看看");
        }

        if (data.getBuxing_type().getType() != 0) {
            tvFour.setBackgroundResource(R.drawable.gray_round_15_btn);
            tvFour.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvFour.setText("已完成");
        } else {
            tvFour.setBackgroundResource(R.drawable.green_light_round_15_btn);
            tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_29CCDD));
            tvFour.setText("去看看");
        }

        if (data.getPinlun_type().getType() != 0) {
            tvFive.setBackgroundResource(R.drawable.gray_round_15_btn);
            tvFive.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvFive.setText("已完成");
        } else {
            tvFive.setBackgroundResource(R.drawable.green_light_round_15_btn);
            tvFive.setTextColor(ContextCompat.getColor(this, R.color.color_29CCDD));
            tvFive.setText("去看看");
        }

        // tvSix follows yuyue_type, the registration task that tvReserve describes.
        if (data.getYuyue_type().getType() != 0) {
            tvSix.setBackgroundResource(R.drawable.gray_round_15_btn);
            tvSix.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvSix.setText("已完成");
        } else {
            tvSix.setBackgroundResource(R.drawable.green_light_round_15_btn);
            tvSix.setTextColor(ContextCompat.getColor(this, R.color.color_29CCDD));
            tvSix.setText("去看看");
        }

        if (data.getZhibo_type().getType() != 0) {
            tvSeven.setBackgroundResource(R.drawable.gray_round_15_btn);
            tvSeven.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvSeven.setText("已完成");
        } else {
            tvSeven.setBackgroundResource(R.drawable.green_light_round_15_btn);
            tvSeven.setTextColor(ContextCompat.getColor(this, R.color.color_29CCDD));
            tvSeven.setText("去看看");
        }

        if (data.getGuankan_type().getType() != 0) {
            tvEight.setBackgroundResource(R.drawable.gray_round_15_btn);
            tvEight.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvEight.setText("已完成");
        } else {
            tvEight.setBackgroundResource(R.drawable.green_light_round_15_btn);
            tvEight.setTextColor(ContextCompat.getColor(this, R.color.color_29CCDD));
            tvEight.setText("去看看");
        }

        if (data.getLiulan_type().getType() != 0) {
            tvNine.setBackgroundResource(R.drawable.gray_round_15_btn);
            tvNine.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvNine.setText("已完成");
        } else {
            tvNine.setBackgroundResource(R.drawable.green_light_round_15_btn);
            tvNine.setTextColor(ContextCompat.getColor(this, R.color.color_29CCDD));
            tvNine.setText("去看看");
        }

        // tvTen follows fenxiang_jifen, the share task that tvShare describes.
        if (data.getFenxiang_jifen().getType() != 0) {
            tvTen.setBackgroundResource(R.drawable.gray_round_15_btn);
            tvTen.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvTen.setText("已完成");
        } else {
            tvTen.setBackgroundResource(R.drawable.green_light_round_15_btn);
            tvTen.setTextColor(ContextCompat.getColor(this, R.color.color_29CCDD));
            tvTen.setText("去看看");
        }
    }

    /**
     * Only the ids listed here reach this method; tvTen down to tvOne are the task buttons, in the
     * order setIntegralData styles them.
     */
    @OnClick({R.id.tvBack, R.id.tvDetail, R.id.tvTen, R.id.tvNine, R.id.tvEight, R.id.tvSeven, R.id.tvSix, R.id.tvFive, R.id.tvFour, R.id.tvThree, R.id.tvTwo, R.id.tvOne})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvDetail:
                startActivity(new Intent(this, PointsDetailsActivity.class));
                break;
            case R.id.tvTwo:
                // tvTwo and tvTen do not open a screen here. They post a SendToTradeEvent tagged
                // EVENT_START, with 3 for tvTwo and 1 for tvTen, for a subscriber elsewhere, and
                // then close this screen.
                EventBus.getDefault().post(new SendToTradeEvent(3), "EVENT_START");
                finish();
                break;
            case R.id.tvTen:
                EventBus.getDefault().post(new SendToTradeEvent(1), "EVENT_START");
                finish();
                break;
            // The consultation task and the registration task both open RapidlyActivity.
            case R.id.tvThree:
            case R.id.tvSix:
                startActivity(new Intent(this, RapidlyActivity.class));
                break;
            case R.id.tvOne:
                // Passes doctorStatus from the last user-info reply as status, together with type
                // 2.
                startActivity(new Intent(this, CertificationActivity.class).putExtra("status", doctorStatus).putExtra("type", 2));
                break;
            //直播
            case R.id.tvSeven:
                startActivity(new Intent(this, TCLivePublisherActivity.class));
                break;
            case R.id.tvFive:
                Intent intent = new Intent(this, SheQuPublishContentActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            //走动锻炼
            case R.id.tvFour:
                startActivity(new Intent(this, DailyStepsActivity.class));
                break;
            case R.id.tvEight:
                startActivity(new Intent(this, ExpertLiveActivity.class));
                break;
            case R.id.tvNine:
                startActivity(new Intent(this, BaodianActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here updates the totals and button states when the user returns from a task
        // screen opened by onClick.
        getUserInfo();
        getIntegral();
    }
}
