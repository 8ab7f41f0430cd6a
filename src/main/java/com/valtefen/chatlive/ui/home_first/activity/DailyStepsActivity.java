/*
 * Shows the user's step count and points for today, and lets them save a step poster or share a
 * picture card to WeChat. On startup and on every onResume it fetches today's steps (getBu) and
 * the totals and points (getTotal) through Retrofit, then fills the progress ring and the labels.
 * While in the foreground it listens to the step detector and counter sensors and keeps their
 * latest values in fields. For sharing, showStepDialog previews the card, asks for storage
 * permission, then opens a bottom sheet. There a button renders clPicture to a bitmap, sends it
 * through the Umeng ShareAction and then calls the points endpoint.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.imui.view.RoundImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_first.bean.IntegralBean;
import com.valtefen.chatlive.ui.home_first.bean.StepBean;
import com.valtefen.chatlive.ui.home_myself.bean.CommonBean;
import com.valtefen.chatlive.ui.widget.exchange.CircularProgressView;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyStepsActivity extends BaseActivity {
    private SensorManager mSensorManager; // 管理传感器
    private MySensorEventListener mListener; // 传感器监听器类
    /**
     * Counts detector events since this activity was created; it is never reset.
     */
    private int mStepDetector = 0;
    /**
     * Last cumulative value reported by TYPE_STEP_COUNTER, which counts from device boot and not
     * from midnight.
     */
    private int mStepCounter = 0;

    private String zeroTime;
    private String dayTime;
    /**
     * Today's step count as text, set only when getBu succeeds; the poster intent and the share
     * dialog both read it.
     */
    private String dayStep;
    /**
     * Date as "MM:dd", for example "03:07", which is split on ':' into the month and day labels.
     */
    private String dateTime;
    /**
     * Counter reading as String.valueOf(float), so it carries a decimal part, for example
     * "1234.0".
     */
    private String steps;
    private SHARE_MEDIA mShare_meidia;  //友盟分享平台
    /**
     * The share-platform sheet from showShareDialog; the share click listener dismisses it after
     * sharing.
     */
    AlertDialog mDialog;
    private String pictureUrl;
    private String shareLink;

    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.tvRecord)
    TextView tvRecord;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.progress)
    CircularProgressView progress;
    @BindView(R.id.tvStep)
    TextView tvStep;
    @BindView(R.id.tvToday)
    TextView tvToday;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tvMax)
    TextView tvMax;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.rivPicture)
    RoundImageView rivPicture;
    @BindView(R.id.tvDayStep)
    TextView tvDayStep;
    @BindView(R.id.clPicture)
    ConstraintLayout clPicture;

    /**
     * WeChat chat is the default platform until a share button picks one.
     */
    public DailyStepsActivity() {
        this.mShare_meidia = SHARE_MEDIA.WEIXIN;
    }

    /**
     * The sensor manager and listener are created here because onResume uses them to register for
     * sensor events.
     */
    @Override
    public void initView() {
        mSensorManager = ((SensorManager) getSystemService(SENSOR_SERVICE));
        mListener = new MySensorEventListener();

        // Midnight of today in UTC+8, formatted as "yyyy-MM-dd HH:mm:ss".
        zeroTime = getTime(getTodayZero());
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat df = new SimpleDateFormat("MM:dd");
        Date curDate = new Date(System.currentTimeMillis());
        dayTime = dfs.format(curDate);
        dateTime = df.format(curDate);
        String[] arr = dateTime.split(":");
        tvMonth.setText(arr[0]);
        tvDay.setText(arr[1]);

        getTotal();

        getBu();


    }

    /**
     * Asks the server for the user's totals. A body whose code is 1 sets the max and points labels
     * and the ring's total; any other code shows the server message. No body or a network failure
     * leaves the screen unchanged.
     */
    private void getTotal() {
        Call<JSONObject> call = GetDataFromServer.getInstance(this).getService().getTotal(UserInfoUtil.getMiPlatformId());
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) return;
                response.body().toString();
                Gson gson = new Gson();
                // The fastjson body is turned back into JSON text with toString and parsed again
                // with Gson into the bean type.
                IntegralBean integralBean = gson.fromJson(response.body().toString(), IntegralBean.class);
                if (integralBean.getCode() == 1) {
                    tvMax.setText("" + integralBean.getData().getZong_bushu());
                    tvIntegral.setText("" + integralBean.getData().getJifen());

                    // Setting the total here and the current value in getBu scales the ring as
                    // today's steps out of zong_bushu.
                    progress.setTotalProgress(integralBean.getData().getZong_bushu());
                } else {
                    NToast.shortToast(DailyStepsActivity.this, integralBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    //获得图片
    private void getPicture() {
        Call<JSONObject> call = GetDataFromServer.getInstance(this).getService().getPicture();
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The callback can arrive after the user has left, so it stops before it touches
                // Glide or opens a dialog on a dead activity.
                if (DailyStepsActivity.this.isFinishing() || DailyStepsActivity.this.isDestroyed()) return;
                if (response.body() == null) return;
                Gson gson = new Gson();
                ShareBean shareBean = gson.fromJson(response.body().toString(), ShareBean.class);
                if (shareBean.getCode() == 1) {
                    pictureUrl = shareBean.getData().getList().getImg();
                    shareLink = shareBean.getData().getList().getLink();
                    Glide.with(DailyStepsActivity.this).load(pictureUrl).into(rivPicture);
                    showStepDialog(pictureUrl);
                } else {
                    NToast.shortToast(DailyStepsActivity.this, shareBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches today's step count for the user; with code 1 the same number fills tvStep, the ring
     * progress, tvDayStep with the 步 suffix, and dayStep.
     */
    private void getBu() {
        Call<JSONObject> call = GetDataFromServer.getInstance(this).getService().getBu(UserInfoUtil.getMiPlatformId());
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) return;
                Gson gson = new Gson();
                StepBean stepBean = gson.fromJson(response.body().toString(), StepBean.class);
                if (stepBean.getCode() == 1) {
                    tvStep.setText("" + stepBean.getData().getBushu());
                    progress.setProgress(stepBean.getData().getBushu());

                    tvDayStep.setText(stepBean.getData().getBushu() + "步");

                    dayStep = "" + stepBean.getData().getBushu();
                } else {
                    NToast.shortToast(DailyStepsActivity.this, stepBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a step count string to the server for this user; only a code other than 1 has a
     * visible effect, a toast with the server message.
     */
    private void getAddBu(String steps) {
        Call<JSONObject> call = GetDataFromServer.getInstance(this).getService().getAddBu(UserInfoUtil.getMiPlatformId(), steps);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) return;
                Gson gson = new Gson();
                CommonBean stepBean = gson.fromJson(response.body().toString(), CommonBean.class);
                if (stepBean.getCode() != 1) {
                    NToast.shortToast(DailyStepsActivity.this, stepBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }


    /**
     * Registered for both step sensors, so it tells them apart by sensor type.
     */
    class MySensorEventListener implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent event) {
            System.out.println("@@@:" + event.sensor.getType() + "--18--19");
            //检测到一步
            if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
                // The detector reports each step as an event whose value is 1.0, so only that
                // value adds to the count.
                if (event.values[0] == 1.0f) {
                    mStepDetector++;
                }
                //当前已经走的总步数
            } else if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                // The counter sends a running total, so the newest value replaces the old one
                // instead of being added.
                mStepCounter = (int) event.values[0];
                steps = String.valueOf(event.values[0]);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }


    /**
     * The listener is registered here and removed in onPause, so sensor events come only while the
     * screen is in the foreground. The data is fetched again each time the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mSensorManager.registerListener(mListener,
                mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR), SensorManager.SENSOR_DELAY_NORMAL);

        mSensorManager.registerListener(mListener,
                mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
        getBu();
        getTotal();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With only the listener given, it is unregistered from both step sensors at once.
        mSensorManager.unregisterListener(mListener); // 取消监听器
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_daily_steps;
    }

    @OnClick({R.id.iv_back, R.id.tvRecord, R.id.tvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave:
                // Passes the last fetched step text to the poster screen under the "step" key.
                startActivity(new Intent(this, StepPosterActivity.class).putExtra("step", dayStep));
                break;
            case R.id.tvRecord:
                startActivity(new Intent(this, StepRecordActivity.class));
                break;
        }
    }

    /**
     * The preview card shows the same date and step text as the main screen, read from dateTime
     * and dayStep, with imageUrl loaded into its own rivPicture.
     */
    private void showStepDialog(String imageUrl) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        View layout = LayoutInflater.from(this).inflate(R.layout.layout_step_share, null);
        TextView tvMonth = layout.findViewById(R.id.tvMonthShare);
        TextView tvDay = layout.findViewById(R.id.tvDayShare);
        RoundImageView rivPicture = layout.findViewById(R.id.rivPictureShare);
        TextView tvDayStep = layout.findViewById(R.id.tvDayStepShare);
        TextView tvCancel = layout.findViewById(R.id.tvCancel);
        TextView tvShare = layout.findViewById(R.id.tvShare);

        String[] arr = dateTime.split(":");
        tvMonth.setText(arr[0]);
        tvDay.setText(arr[1]);
        Glide.with(this).load(imageUrl).into(rivPicture);
        tvDayStep.setText(dayStep + "步");


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvShare.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                RxPermissions rxPermissions = new RxPermissions(DailyStepsActivity.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        showShareDialog();
                    } else {
                        NToast.shortToast(DailyStepsActivity.this, "请开启权限");
                    }
                });
            }
        });

        dialog.setContentView(layout);
        // The layout params are read after setContentView because an inflated view with no parent
        // has none until the dialog attaches it; then the card is stretched to the full screen
        // width.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        layout.setLayoutParams(params);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * The two share buttons use the same listener, which tells them apart by view id, while the
     * cancel button only closes the sheet.
     */
    public void showShareDialog() {
        View dialogInflater2 = getLayoutInflater().inflate(R.layout.share_dialog2, null);
        mDialog = new AlertDialog.Builder(this, R.style.BottomDialog).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        //注意：当dialog.show()后，getwindow().setContentView()中的宽高对dialog失效，
        //必须调用window.setContentView()并设置parmas或者在show()之前使用以下方法调整dialog大小
        if (window != null) {
            window.setContentView(dialogInflater2);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
        TextView mBtnCircle = (TextView) dialogInflater2.findViewById(R.id.btn_share_wx);
        TextView mBtnFriend = (TextView) dialogInflater2.findViewById(R.id.btn_share_circle);
        TextView mCancle = (TextView) dialogInflater2.findViewById(R.id.btn_share_cancle);
        mBtnCircle.setOnClickListener(mShareBtnClickListen);
        mBtnFriend.setOnClickListener(mShareBtnClickListen);
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /***
     * 分享按钮的点击回调
     */
    View.OnClickListener mShareBtnClickListen = new View.OnClickListener() {
        // The card is drawn to a bitmap before the platform is chosen, so either button shares the
        // card as it looks at that moment.
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            updateBitmap(clPicture);
            switch (v.getId()) {
                case R.id.btn_share_circle:
                    mShare_meidia = SHARE_MEDIA.WEIXIN_CIRCLE;
                    break;
                case R.id.btn_share_wx:
                    mShare_meidia = SHARE_MEDIA.WEIXIN;
                    break;
            }

            startShare(bitmaps);
            mDialog.dismiss();
        }
    };

    /**
     * Filled by updateBitmap and read by the share click listener; each share replaces it with a
     * new bitmap.
     */
    private Bitmap bitmaps;

    /***
     * 开始分享
     */
    private void startShare(Bitmap bitmap) {
        // The card bitmap is the image and the app icon is the thumbnail. Of the two compressStyle
        // values set below, the second one, QUALITY, is the one that stays.
        UMImage shareImage = new UMImage(this, bitmap);
        UMImage thb = new UMImage(this, R.mipmap.icon);
        shareImage.setThumb(thb);

        shareImage.compressStyle = UMImage.CompressStyle.SCALE;
        shareImage.compressStyle = UMImage.CompressStyle.QUALITY;


        new ShareAction(this)
                .setPlatform(mShare_meidia)
                .withMedia(shareImage)
                .share();

        // The points request goes out as soon as the share is started and does not wait for a
        // share result; a successful reply is not read.
        getStepIntegral();
    }

    private void getStepIntegral() {
        Call<JSONObject> call = GetDataFromServer.getInstance(this).getService().getIntegral(UserInfoUtil.getMiPlatformId());
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) return;
                response.body().toString();

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                NToast.shortToast(getApplicationContext(), t.getMessage());
            }
        });
    }

    //获取需要分享的当前activity布局：
    private Bitmap capture(View view) {
        // Copies a width by height area from the top-left corner of the window's drawing cache,
        // using the size of the given view.
        int width = view.getWidth();
        int height = view.getHeight();
        //获取当前activity的DecorView对象
        View decorView = getWindow().getDecorView();
        //允许当前的decorView支持截图
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        //通过复制获取bitmap对象从而截图
        Bitmap bitmap = Bitmap.createBitmap(decorView.getDrawingCache(), 0, 0, width, height);
        return bitmap;
    }

    /**
     * Draws clPicture as it is now into a new ARGB_8888 bitmap of the same size;
     * Bitmap.createBitmap throws if the layout still has zero width or height.
     */
    private void updateBitmap(ConstraintLayout clPicture) {
        bitmaps = Bitmap.createBitmap(clPicture.getWidth(), clPicture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmaps);
        canvas.drawColor(Color.TRANSPARENT);
        clPicture.draw(canvas);
    }

    /**
     * Example: at 20:00 UTC the sum with 8 hours falls at 04:00 past a day boundary, the modulo
     * gives 4 hours, and subtracting it gives 16:00 UTC, which is midnight in UTC+8.
     */
    public static long getTodayZero() {
        Date today = new Date();
        // 按东八区计算当天零点
        return today.getTime() - (today.getTime() + 28800000L) % (1000 * 3600 * 24);
    }

    public static String getTime(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * Results go to the superclass; RxPermissions gets its own permission results and does not
     * depend on this method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
