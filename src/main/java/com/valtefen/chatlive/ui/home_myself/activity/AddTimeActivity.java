/*
 * Lets the user pick a start and end time of day for one period (morning, afternoon or evening)
 * and submits it to the server for the given week. initView reads the "time" and "week" intent
 * extras, and initData turns the period into one of the am, pm or wm flags. Tapping tvTime opens a
 * popup with two 24-hour pickers, filled from the current tvTime text or from period defaults.
 * Confirming checks the range and writes "HH:MM~HH:MM" back to tvTime. Submit sends the flags and
 * the tvTime text as the timeslot, shows the server message, and closes the screen on code 1.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_myself.bean.CommonBean;
import com.valtefen.chatlive.utils.update.all.utils.StringUtils;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddTimeActivity extends BaseActivity {

    /**
     * Period flags sent as the "am", "pm" and "wm" request fields; initData sets at most one of
     * them to "1", and the others stay empty strings.
     */
    private String am = "";
    private String pm = "";
    private String wm = "";
    private String mTime;   // 时间类别
    private String week;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvTime)
    TextView tvTime;
    private PopupWindow mTimePop;
    private TimePicker mTimeStartView;
    private TimePicker mTimeEndView;
    /**
     * Hours from the last confirmation in the popup; only the confirm handler writes them.
     */
    int sHour;
    int eHour;

    @Override
    public int intiLayout() {
        return R.layout.activity_add_time;
    }

    @Override
    public void initView() {
        mTime = getIntent().getStringExtra("time");
        week = getIntent().getStringExtra("week");
        tvTitle.setText("添加坐诊时间");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // mTime must be non-null, since a switch on a null String throws NullPointerException; a
        // value other than "0", "1" or "2" leaves all three flags empty.
        switch (mTime) {
            case "0":
                am = "1";
                break;

            case "1":
                pm = "1";
                break;
            case "2":
                wm = "1";
                break;
        }

    }

    /**
     * API 23 is required because showTimePop uses TimePicker getHour, getMinute, setHour and
     * setMinute.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.ivBack, R.id.tvSubmit, R.id.tvTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSubmit:
                getAddTime();
                break;
            case R.id.tvTime:
                showTimePop();
                break;
        }
    }

    /**
     * The timeslot is whatever tvTime shows and is not checked again here, so a submit before any
     * confirmation sends the initial text of tvTime.
     */
    private void getAddTime() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("week", week);
        map.put("am", am);
        map.put("pm", pm);
        map.put("wm", wm);
        map.put("timeslot", tvTime.getText().toString().trim());
        GetDataFromServer.getInstance(this).getService().getAddTime(map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // A response with no body returns silently with no toast, and the screen stays
                // open.
                if (response.body() == null) {
                    return;
                }
                // The fastjson body is turned back into text and parsed with Gson; code 1 means
                // success and closes the screen, and any other code only shows the message.
                CommonBean mBean = new Gson().fromJson(response.body().toString(), CommonBean.class);
                if (mBean.getCode() == 1) {
                    NToast.shortToast(AddTimeActivity.this, mBean.getMsg());
                    finish();
                } else {
                    NToast.shortToast(AddTimeActivity.this, mBean.getMsg());
                }

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable throwable) {
                NToast.shortToast(getApplicationContext(), throwable.getMessage());
            }
        });
    }

    /**
     * 选择时间
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showTimePop() {
        // The popup and its pickers are built once and reused; later opens only reload the picker
        // values below.
        if (mTimePop == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.time_select, null);
            mTimeStartView = contentView.findViewById(R.id.t_am);
            mTimeEndView = contentView.findViewById(R.id.t_pm);

            View btnSure = contentView.findViewById(R.id.butt_sure);
            mTimeStartView.setIs24HourView(true);
            mTimeEndView.setIs24HourView(true);
            mTimePop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // A non-null background is set so that, together with outside touchability, touches
            // outside the popup can dismiss it.
            mTimePop.setBackgroundDrawable(new BitmapDrawable());
            mTimePop.setOutsideTouchable(true);
            mTimePop.setOnDismissListener(new popupDismissListener());
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup closes before validation, so a rejected range closes it anyway and
                    // leaves tvTime unchanged.
                    mTimePop.dismiss();
                    backgroundAlpha(1f);

                    sHour = mTimeStartView.getHour();
                    int sMinute = mTimeStartView.getMinute();

                    eHour = mTimeEndView.getHour();
                    int eMinute = mTimeEndView.getMinute();
                    String test = "";
                    /**
                     * 设置时间范围
                     */
                    switch (mTime) {
                        // Only the end hour is checked against the period limit, so minutes do not
                        // count: in the morning, 11:00~12:45 passes because its end hour 12 is not
                        // above 12.
                        case "0":
                            if (eHour > 12) {
                                NToast.shortToast(AddTimeActivity.this, "超出上午时间");
                                return;
                            }
                            break;
                        case "1":
                            if (eHour > 18) {
                                NToast.shortToast(AddTimeActivity.this, "超出下午时间");
                                return;
                            }
                            break;
                        case "2":
                            if (eHour > 24) {
                                NToast.shortToast(AddTimeActivity.this, "超出晚上时间");
                                return;
                            }
                            break;
                    }
                    // Each part is zero-padded to two digits, for example 9 becomes "09". This
                    // keeps the result at 11 characters, which is the length showTimePop parses.
                    String sH = sHour < 10 ? "0" + sHour : sHour + "";
                    String sM = sMinute < 10 ? "0" + sMinute : sMinute + "";

                    String eH = eHour < 10 ? "0" + eHour : eHour + "";
                    String eM = eMinute < 10 ? "0" + eMinute : eMinute + "";
                    // The evening skips the start-before-end check, so a range past midnight such
                    // as 19:00~00:30 is accepted.
                    switch (mTime) {
                        case "2":
                            break;
                        default:
                            // Hours and minutes are compared: 09:10~09:50 and 09:50~10:10 are
                            // accepted.
                            if (sHour * 60 + sMinute >= eHour * 60 + eMinute) {
                                NToast.shortToast(AddTimeActivity.this, "开始时间不能超过结束时间");
                                return;
                            }

                    }
                    // An end hour of 0 is written as 24, so 19:00~00:00 becomes "19:00~24:00".
                    if (eH.equals("00")) {
                        test = sH + ":" + sM + "~" + "24:" + eM;
                    } else {
                        test = sH + ":" + sM + "~" + eH + ":" + eM;
                    }

                    tvTime.setText(test);
                }
            });
            mTimePop.setAnimationStyle(R.style.AnimationFade);
            mTimePop.setFocusable(true);
            // This runs only on the first build, so the background is dimmed only on the first
            // open. It is reset to 1 when the popup is dismissed.
            backgroundAlpha(0.3f);
        }

        // Reads back the "HH:MM~HH:MM" layout, for example "08:30~11:45" gives 8, 30, 11 and 45.
        // If the text is not 11 characters, all four values stay -1 and the defaults below apply.
        String initTime = tvTime.getText().toString();
        int hour = -1;
        int minutes = -1;
        int hour2 = -1;
        int minute2 = -1;
        if (initTime.length()==11){
            hour = StringUtils.convertString2Count(initTime.substring(0, 2));
            minutes = StringUtils.convertString2Count(initTime.substring(3, 5));
            hour2 = StringUtils.convertString2Count(initTime.substring(6, 8));
            minute2 = StringUtils.convertString2Count(initTime.substring(9, 11));
        }

        if (hour == -1 || hour2 == -1 || minutes == -1 || minute2 == -1) {
            if ("0".equals(mTime)) { // 上午
                hour = 8;
                minutes = 0;
                hour2 = 12;
                minute2 = 0;
            } else if ("1".equals(mTime)) { // 下午
                hour = 14;
                minutes = 0;
                hour2 = 18;
                minute2 = 0;
            } else if ("2".equals(mTime)) { // 晚上
                hour = 19;
                minutes = 0;
                hour2 = 24;
                minute2 = 0;
            }
        }
        LogUtils.e("testTimePicker", "hour=" + hour + ",minute=" + minutes + "，hour2=" + hour2 + ",minute2=" + minute2);

        // Values still negative after the defaults, when mTime is not a known period, are clamped
        // to 0, so the pickers show 00:00.
        hour = hour < 0 ? 0 : hour;
        minutes = minutes < 0 ? 0 : minutes;
        hour2 = hour2 < 0 ? 0 : hour2;
        minute2 = minute2 < 0 ? 0 : minute2;

        mTimeStartView.setHour(hour);
        mTimeStartView.setMinute(minutes);

        mTimeEndView.setHour(hour2);
        mTimeEndView.setMinute(minute2);

        mTimePop.showAsDropDown(tvTime);
    }

    /**
     * Dims the whole activity window by setting its alpha and adding the dim-behind flag; 1f
     * restores full opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 弹窗关闭时恢复背景透明度
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        /**
         * Runs on every dismissal, including outside touches, so the window is always restored
         * after the popup closes.
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
