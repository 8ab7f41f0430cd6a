/*
 * Shows one doctor's profile, chosen by the USER_ID extra, and lets the user follow or unfollow,
 * open the consultation, booking or introduction screens, switch between three content pages and
 * share the profile. initView reads the id and builds the three-page pager. initData and onResume
 * call getDoctorInfo, whose callback hands the parsed data to setDoctorInfo. setDoctorInfo fills
 * the header and caches the follow state, name, avatar, specialty, doctor id and price. The click
 * handlers read those cached fields, so an action taken before the first successful fetch sees
 * their default values. A successful follow or unfollow request triggers a new fetch, so the
 * button reflects the server's state.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.activity.XPicturePagerActivity;
import com.valtefen.chatlive.ui.exchange.BaseTabActivity;
import com.valtefen.chatlive.ui.home_doctor.bean.DoctorInfoBean;
import com.valtefen.chatlive.ui.home_doctor.fragment.AcademicFragment;
import com.valtefen.chatlive.ui.home_doctor.fragment.DynamicFragment;
import com.valtefen.chatlive.ui.home_myself.bean.CommonBean;
import com.valtefen.chatlive.ui.widget.exchange.NoScrollViewPager;
import com.valtefen.chatlive.ui.widget.exchange.PagerAdapter;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xiaozhiguang.views.TagTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorDetailActivity extends BaseTabActivity {

    /**
     * The tab constants double as page indexes in viewPager (0, 1, 2). The values 1 and 2 are also
     * the type passed to AcademicFragment, so one fragment class serves both the academic page and
     * the case page.
     */
    public final static int TAB_DYNAMIC = 0;
    public final static int TAB_ACADEMIC = 1;
    public final static int TAB_CASE = 2;
    @BindView(R.id.civTitle)
    CircleImageView civTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.tvFocus)
    TextView tvFocus;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.clRight)
    ConstraintLayout clRight;
    @BindView(R.id.tvInfo)
    TagTextView tvInfo;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvInquiry)
    TextView tvInquiry;
    @BindView(R.id.tvRegistered)
    TextView tvRegistered;
    @BindView(R.id.tvHospital)
    TextView tvHospital;
    @BindView(R.id.clLeft)
    ConstraintLayout clLeft;
    @BindView(R.id.llDetail)
    LinearLayout llDetail;
    @BindView(R.id.tvDynamic)
    TextView tvDynamic;
    @BindView(R.id.tvAcademic)
    TextView tvAcademic;
    @BindView(R.id.tvShow)
    TextView tvShow;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tvGraphicPrice)
    TextView tvGraphicPrice;
    @BindView(R.id.tvReservePrice)
    TextView tvReservePrice;
    private PagerAdapter pagerAdapter;
    /**
     * Id of the profile being shown, taken from the USER_ID extra. It is used for the profile,
     * follow and unfollow requests, for the booking and introduction screens and for the share
     * link.
     */
    private String userId;
    /**
     * Follow state from the last fetched profile. On a tvFocus click, 0 goes to getFocusDoctor and
     * 1 goes to getFocusCancel; any other value makes the click do nothing beyond the fast-click
     * check.
     */
    private int follow;
    /**
     * Read in initData from UserInfoUtil. The value 2 blocks opening GraphicActivity from clLeft.
     */
    private int doctorStatus;
    /**
     * speech_cost as text, passed to ReserveActivity. It stays null until setDoctorInfo runs.
     */
    private String money;
    private String name;
    private String avatar;
    private String shanChang;
    /**
     * user_id from the fetched data, passed to GraphicActivity; ReserveActivity gets userId
     * instead.
     */
    private String doctorId;

    @Override
    public int intiLayout() {
        return R.layout.activity_doctor_detail;
    }

    @Override
    public void initView() {
        // getExtras() is used without a null check, so the activity has to be started with extras
        // that include USER_ID.
        Bundle extras = getIntent().getExtras();
        userId = extras.getString("USER_ID");
        // Hides the follow control when the profile's id equals the id from
        // UserInfoUtil.getMiPlatformId(), so it shows only on other users' profiles.
        if (UserInfoUtil.getMiPlatformId().equals(userId)) {
            tvFocus.setVisibility(View.GONE);
        } else {
            tvFocus.setVisibility(View.VISIBLE);
        }
        // The fragments are added in the order of the TAB constants, because switchTab moves the
        // pager by index.
        List<Fragment> fragments = new ArrayList<>();
        Fragment dynamicFragment = DynamicFragment.newInstance(userId);
        Fragment academicFragment = new AcademicFragment(userId, TAB_ACADEMIC);
        Fragment caseFragment = new AcademicFragment(userId, TAB_CASE);
        fragments.add(dynamicFragment);
        fragments.add(academicFragment);
        fragments.add(caseFragment);

        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // With only three pages, a limit of 3 keeps every fragment alive, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        doctorStatus = UserInfoUtil.getDoctorStatus();
        getDoctorInfo();

    }

    /**
     * Fetches the profile for userId. When the server code is 1 it passes the data to
     * setDoctorInfo; otherwise it toasts the server's message. A null body or a failed call is
     * ignored and leaves the screen as it was.
     */
    private void getDoctorInfo() {
        GetDataFromServer.getInstance(this).getService()
                .getDoctorInfo(userId)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // The response can arrive after the activity has closed. Returning here
                        // keeps the callback from touching views or Glide on a finished activity.
                        if (DoctorDetailActivity.this.isFinishing() || DoctorDetailActivity.this.isDestroyed()) return;
                        if (response.body() == null) return;
                        Gson gson = new Gson();
                        // The fastjson body is turned back into text and reparsed with Gson into
                        // DoctorInfoBean.
                        DoctorInfoBean doctorInfoBean = gson.fromJson(response.body().toString(), DoctorInfoBean.class);
                        if (doctorInfoBean.getCode() == 1) {
                            setDoctorInfo(doctorInfoBean.getData());
                        } else {
                            NToast.shortToast(DoctorDetailActivity.this, doctorInfoBean.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }

    /**
     * Fills the header from the fetched data and caches the values that click handlers and sharing
     * read later. It runs after every successful fetch, so each refresh overwrites both the cached
     * fields and the shown text.
     */
    private void setDoctorInfo(DoctorInfoBean.DataBean data) {
        follow = data.getFollow_status();
        // Only 0 and 1 change the button text; any other value leaves the previous text in place.
        switch (data.getFollow_status()) {
            case 0:
                tvFocus.setText("关注");
                break;
            case 1:
                tvFocus.setText("已关注");
                break;
        }
        shanChang = data.getData().getShanchang();
        doctorId = String.valueOf(data.getData().getUser_id());
        avatar = data.getData().getAvatar();
        name = data.getData().getName();
        Glide.with(this).load(data.getData().getAvatar()).into(civTitle);
        tvName.setText(data.getData().getName());
        // Title and department are joined with two spaces. Only the title part, from 0 to its
        // length, gets the fixed color, so the department keeps the view's default color.
        String s = data.getData().getZhicheng() + "  " + data.getData().getKeshi();
        SpannableString spannableString = new SpannableString(s);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffd700"));
        spannableString.setSpan(foregroundColorSpan, 0, data.getData().getZhicheng().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvJob.setText(spannableString);
        tvLevel.setText(data.getData().getHospital_level());
        tvHospital.setText(data.getData().getHospital_name());
        tvInfo.setTagImageStart(this, R.drawable.icon_specialty,
                "  " + data.getData().getShanchang(), 60, 15);
        // The spans start at 4, the length of the four-character label, so they cover the two
        // spaces and the value. With years 12 the text has 8 characters, and indexes 4 to 8 become
        // bold, 1.6 times larger and green.
        SpannableString years = new SpannableString("执业年限  " + data.getData().getYears());
        years.setSpan(new StyleSpan(Typeface.BOLD), 4, years.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        years.setSpan(new RelativeSizeSpan(1.6f), 4, years.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        years.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_green)), 4, years.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvYear.setText(years);
        // Same styling as the years text, but this label has three characters, so the spans start
        // at 3. With a count of 25 the text has 7 characters, and indexes 3 to 7 are styled.
        SpannableString enquiry = new SpannableString("问诊数  " + data.getData().getTwCount());
        enquiry.setSpan(new StyleSpan(Typeface.BOLD), 3, enquiry.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        enquiry.setSpan(new RelativeSizeSpan(1.6f), 3, enquiry.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        enquiry.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_green)), 3, enquiry.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInquiry.setText(enquiry);
        // This label also has three characters, so its spans start at 3, as for the consultation
        // count.
        SpannableString register = new SpannableString("挂号数  " + data.getData().getYuyueCount());
        register.setSpan(new StyleSpan(Typeface.BOLD), 3, register.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        register.setSpan(new RelativeSizeSpan(1.6f), 3, register.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        register.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_green)), 3, register.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvRegistered.setText(register);
        // Only the currency sign and the amount are colored, not the per-time suffix. With
        // video_cost 30 the prefix has 3 characters, so indexes 0 to 3 are green.
        String video = "￥" + data.getData().getVideo_cost();
        SpannableString videos = new SpannableString(video + "/次");
        videos.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_green)), 0, video.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvGraphicPrice.setText(videos);
        String speech = "￥" + data.getData().getSpeech_cost();
        SpannableString speechCost = new SpannableString(speech + "/次");
        speechCost.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_purple)), 0, speech.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvReservePrice.setText(speechCost);
        money = String.valueOf(data.getData().getSpeech_cost());

    }

    /**
     * One handler serves every bound click and dispatches on the view id.
     */
    @OnClick({R.id.ivBack, R.id.tvFocus, R.id.clRight, R.id.clLeft, R.id.tvShare, R.id.tvDynamic, R.id.tvAcademic,
            R.id.tvShow, R.id.llDetail, R.id.civTitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.civTitle:
                // Opens the avatar full screen as a one-item list at position 0. beanToJson
                // declares HttpException, which is only printed.
                try {
                    List<String> showPhotoUrls = new ArrayList<>();
                    showPhotoUrls.add(avatar);
                    Intent intent = new Intent(this, XPicturePagerActivity.class);
                    intent.putExtra("POSITION", 0);
                    intent.putExtra("Picture", JsonMananger.beanToJson(showPhotoUrls));
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                } catch (HttpException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvFocus:
                // Follow and unfollow clicks are throttled by the shared three-second window in
                // isFastClick.
                if (isFastClick()) {
                    NToast.shortToast(this, "点击过快请稍后再试");
                    return;
                }
                switch (follow) {
                    case 0:
                        getFocusDoctor();
                        break;
                    case 1:
                        getFocusCancel();
                        break;
                }
                break;
            case R.id.clLeft:
                // Consultation is refused when the stored doctorStatus is 2. Otherwise
                // GraphicActivity receives the doctor id, name and avatar cached by setDoctorInfo.
                if (doctorStatus == 2) {
                    NToast.shortToast(this, "医生不可问诊");
                } else {
                    startActivity(new Intent(this, GraphicActivity.class)
                            .putExtra("doctorId", doctorId)
                            .putExtra("name", name)
                            .putExtra("avatar", avatar));
                }
                break;
            case R.id.clRight:
                // Booking passes the profile id and the cached speech_cost.
                startActivity(new Intent(this, ReserveActivity.class)
                        .putExtra("id", userId)
                        .putExtra("money", money));
                break;
            case R.id.tvDynamic:
                switchTab(TAB_DYNAMIC);
                break;
            case R.id.tvAcademic:
                switchTab(TAB_ACADEMIC);
                break;
            case R.id.tvShow:
                switchTab(TAB_CASE);
                break;
            case R.id.tvShare:
                showShareDialog();
                break;
            case R.id.llDetail:
                startActivity(new Intent(this, IntroductionActivity.class)
                        .putExtra("userId", userId));
                break;

        }
    }

    /**
     * 分享
     */
    private SHARE_MEDIA mShare_meidia = SHARE_MEDIA.WEIXIN;
    /**
     * The current share dialog. showShareDialog sets it, and the share buttons, the cancel button
     * and each finishing share callback dismiss it.
     */
    private AlertDialog mDialog;
    /**
     * Each share button picks its target, WEIXIN or WEIXIN_CIRCLE, then starts the share and
     * closes the dialog. Any other id keeps the previous target, which starts as WEIXIN.
     */
    private View.OnClickListener mShareBtnClickListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_share_wx:
                    mShare_meidia = SHARE_MEDIA.WEIXIN;
                    break;
                case R.id.btn_share_circle:
                    mShare_meidia = SHARE_MEDIA.WEIXIN_CIRCLE;
                    break;
            }
            getShare();
            mDialog.dismiss();
        }
    };

    /**
     * Builds a full-width bottom dialog from share_dialog2 and wires its three buttons. The
     * buttons are looked up in the inflated view, so they are wired even when the window is null.
     */
    private void showShareDialog() {
        View dialog = getLayoutInflater().inflate(R.layout.share_dialog2, null);
        mDialog = new AlertDialog.Builder(this, R.style.BottomDialog).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setContentView(dialog);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
        TextView btn_share_wx = (TextView) dialog.findViewById(R.id.btn_share_wx);
        TextView btn_share_circle = (TextView) dialog.findViewById(R.id.btn_share_circle);
        TextView btn_share_cancle = (TextView) dialog.findViewById(R.id.btn_share_cancle);
        btn_share_wx.setOnClickListener(mShareBtnClickListen);
        btn_share_circle.setOnClickListener(mShareBtnClickListen);
        btn_share_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Every finishing share outcome dismisses mDialog; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            mDialog.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            mDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            mDialog.dismiss();
        }
    };

    /**
     * Shares a web page for this profile to the platform held in mShare_meidia. The link carries
     * the profile id, the avatar is the thumbnail and the specialty is the description.
     */
    private void getShare() {
        ShareAction shareAction = new ShareAction(this);
        String url = "http://api.doctorapp.example/h5/#/pages/new/doctorinfo?id=" + userId;
        UMWeb umWeb = new UMWeb(url);
        UMImage image = new UMImage(this, avatar);
        umWeb.setThumb(image);
        umWeb.setTitle("医生信息");
        umWeb.setDescription(shanChang);
        shareAction.withMedia(umWeb);
        shareAction.setCallback(umShareListener);
        shareAction.setPlatform(mShare_meidia).share();
        // The points request is sent right after the share starts, without waiting for its result.
        getStepIntegral();
    }

    /**
     * Minimum gap in milliseconds between accepted follow clicks.
     */
    private static final int MIN_DELAY_TIME = 3000;  // 点击间隔时间
    /**
     * Static, so the last click time is shared by every instance of this activity and survives
     * leaving the screen.
     */
    private static long lastClickTime;

    /**
     * Returns true when less than 3000 ms have passed since the previous call, and records every
     * call. Steady rapid clicking therefore keeps being refused: a click at 10000 passes, one at
     * 11500 is refused, and one at 14000 is refused too, because its gap is measured from 11500.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * Requests points for the current user id from UserInfoUtil. Only a failure is shown to the
     * user, as a toast with the exception message.
     */
    private void getStepIntegral() {
        GetDataFromServer.getInstance(this).getService()
                .getIntegral(UserInfoUtil.getMiPlatformId())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (response.body() == null) return;
                        String s = response.body().toString();
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        NToast.shortToast(getApplicationContext(), t.getMessage());
                    }
                });
    }


    /**
     * Unfollows the shown doctor. On server code 1 it fetches the profile again, so follow and the
     * button text come from the server; otherwise it toasts the message.
     */
    private void getFocusCancel() {
        GetDataFromServer.getInstance(this).getService()
                .getFocusCancel(userId)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (response.body() == null) return;
                        Gson gson = new Gson();
                        CommonBean commonBean = gson.fromJson(response.body().toString(), CommonBean.class);
                        if (commonBean.getCode() == 1) {
                            getDoctorInfo();
                        } else {
                            NToast.shortToast(DoctorDetailActivity.this, commonBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }

    /**
     * Follow counterpart of getFocusCancel, with the same fetch on code 1 and the same toast
     * otherwise.
     */
    private void getFocusDoctor() {
        GetDataFromServer.getInstance(this).getService()
                .getFocus(userId)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (response.body() == null) return;
                        Gson gson = new Gson();
                        CommonBean commonBean = gson.fromJson(response.body().toString(), CommonBean.class);
                        if (commonBean.getCode() == 1) {
                            getDoctorInfo();
                        } else {
                            NToast.shortToast(DoctorDetailActivity.this, commonBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }

    /**
     * Fetching on every resume refreshes the profile after returning from the consultation,
     * booking or introduction screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDoctorInfo();
    }

    /**
     * Moves the pager to the tab's page and restyles the three labels. The chosen label becomes
     * bold, 19dp, with the green underline; the other two become normal, 16dp, with a transparent
     * background. An unknown type does nothing.
     */
    private void switchTab(int type) {
        switch (type) {
            case TAB_DYNAMIC:
                viewPager.setCurrentItem(0);
                tvDynamic.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvDynamic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                tvDynamic.setBackgroundResource(R.drawable.green_bottom_line);
                tvAcademic.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tvShow.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tvAcademic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvShow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvAcademic.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                tvShow.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                break;
            case TAB_ACADEMIC:
                viewPager.setCurrentItem(1);
                tvAcademic.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvAcademic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                tvAcademic.setBackgroundResource(R.drawable.green_bottom_line);
                tvDynamic.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tvShow.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tvDynamic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvShow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvDynamic.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                tvShow.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                break;
            case TAB_CASE:
                viewPager.setCurrentItem(2);
                tvShow.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvShow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                tvShow.setBackgroundResource(R.drawable.green_bottom_line);
                tvDynamic.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tvAcademic.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tvDynamic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvAcademic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvDynamic.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                tvAcademic.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                break;
        }
    }

}
