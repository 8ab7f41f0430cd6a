/*
 * Shows a doctor's profile and a one-month appointment calendar, then opens a booking screen for a
 * chosen slot. initData fires two independent Retrofit requests. The profile response fills the
 * header views and stores the hospital phone. The weekly schedule response is grouped by weekday
 * into mAllVisitMap and used to mark matching days in the calendar widget. Selecting a day copies
 * that weekday's slots, sorted by getAm, into mCurVisitList, which the adapter shares; tapping a
 * slot checks the date, the user's doctor status and the slot type before starting
 * ReserveInfoActivity with the doctor id, price, date and slot data.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_doctor.adapter.AdapterZuozhenMore;
import com.valtefen.chatlive.ui.home_doctor.bean.DateListBean;
import com.valtefen.chatlive.ui.home_doctor.bean.DoctorProfileBean;
import com.valtefen.chatlive.utils.UserInfoUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself in initView as the widget's select, year, month and intercept listener; of
 * these callbacks, only selection has behaviour.
 */
public class ReserveActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {

    @BindView(R.id.tvTitle)
    TextView                            tvTitle;
    @BindView(R.id.ivBack)
    ImageView                           ivBack;
    @BindView(R.id.civTitle)
    CircleImageView                     civTitle;
    @BindView(R.id.tvName)
    TextView                            tvName;
    @BindView(R.id.tvJob)
    TextView                            tvJob;
    @BindView(R.id.tvLevel)
    TextView                            tvLevel;
    @BindView(R.id.tvHospital)
    TextView                            tvHospital;
    @BindView(R.id.tvArea)
    TextView                            tvArea;
    @BindView(R.id.tvAddress)
    TextView                            tvAddress;
    @BindView(R.id.tvPhone)
    TextView                            tvPhone;
    @BindView(R.id.tvDate)
    TextView                            tvDate;
    @BindView(R.id.calendarView)
    CalendarView                        mCalendarView;
    @BindView(R.id.rvDoctor)
    RecyclerView                        rvDoctor;
    /**
     * Doctor id from the intent; it is the parameter of both requests and is forwarded to the
     * booking screen.
     */
    private String                      id;
    private String                      nTimes;
    /**
     * Hospital phone for the dial action; it stays null until the profile response arrives.
     */
    private String                      phone;
    /**
     * Schedule slots grouped by the string form of their week field; it is null until the schedule
     * response arrives, and onCalendarSelect checks for that.
     */
    private Map<String, List<DateListBean.DataBean>> mAllVisitMap;
    /**
     * The adapter is handed this same list instance, so it is only cleared and refilled in place,
     * never reassigned, for notifyDataSetChanged to show the new slots.
     */
    private List<DateListBean.DataBean> mCurVisitList=new ArrayList<>();
    private AdapterZuozhenMore          mAdapter;
    /**
     * Price string from the intent, passed unchanged to ReserveInfoActivity.
     */
    private String money;
    /**
     * Device clock read in initView; month comes from java.util.Calendar and is zero-based, unlike
     * the widget's months, and day is the value the slot click compares against.
     */
    private int year,month,day,hour,minute;

    /**
     * The widget's current year, used for the header text.
     */
    private int mYear;

    @Override
    public int intiLayout() {
        return R.layout.activity_reserve;
    }

    @Override
    public void initView() {
        // getExtras() must be non-null, so callers have to start this screen with extras; a
        // missing "money" entry just leaves money null.
        id = getIntent().getExtras().getString("id");
        money = getIntent().getExtras().getString("money");
        tvTitle.setText("预约挂号");

        // All listeners are attached before any data arrives, so a selection made before the
        // schedule loads reaches onCalendarSelect while mAllVisitMap is still null.
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
        mCalendarView.getCurrentMonthCalendars();
        mYear = mCalendarView.getCurYear();
        // Header shows the widget's current year and month with the Chinese year and month
        // suffixes.
        tvDate.setText(mYear + "年" + mCalendarView.getCurMonth() + "月");
        rvDoctor.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AdapterZuozhenMore(this, mCurVisitList);
        rvDoctor.setAdapter(mAdapter);
        // Snapshot of today, used later to refuse slots on earlier days.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The two requests run concurrently with no ordering between them; each callback touches
        // only its own views and fields.
        getDoctorInfo();
        getReserveTime();
    }

    private void getReserveTime() {
        // Loads the weekly consultation schedule. A null body or a code other than 1 is dropped
        // silently, and an empty data list shows a "no consultation info" toast.
        GetDataFromServer.getInstance(this).getService().getReserveTime(id)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if(response.body()==null)return;
                        DateListBean mBean = new Gson().fromJson(response.body().toString(),
                                DateListBean.class);
                        if(mBean.getCode()==1){
                            if(mBean.getData().size()>0) {
                                initScheme(mBean.getData());
                            }else {
                                NToast.shortToast(ReserveActivity.this,"暂无坐诊信息");
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // Network or parse failures surface the throwable's message as a toast.
                        NToast.shortToast(ReserveActivity.this,t.getMessage());
                    }
                });
    }


    /**
     * Rebuilds mAllVisitMap from the response, marks the days of the current month whose weekday
     * has slots, and locks the widget to that month.
     */
    private void initScheme(List<DateListBean.DataBean> mListBeanList) {
        mAllVisitMap = new HashMap<>();
        // Grouping example: slots with weeks 1, 1 and 3 give key "1" with two entries and key "3"
        // with one, in response order.
        for (DateListBean.DataBean mBean : mListBeanList) {
            String key = ""+mBean.getWeek();
            if(mAllVisitMap.containsKey(key)){
                mAllVisitMap.get(key).add(mBean);
            }else {
                List<DateListBean.DataBean> daBeanList = new ArrayList<>();
                daBeanList.add(mBean);
                mAllVisitMap.put(key,daBeanList);
            }
        }
        int curYear = mCalendarView.getCurYear();
        int curMonth = mCalendarView.getCurMonth();
        // Fallback last day for setRange, used when the widget returns no calendars.
        int monthDays = 30;

        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        List<com.haibin.calendarview.Calendar> mCalendarList = mCalendarView.getCurrentMonthCalendars();
        if(mCalendarList!=null) {
            for (com.haibin.calendarview.Calendar mCalendar : mCalendarList) {
                // Only entries of the widget's current month are marked; entries from other months
                // in the list are skipped.
                if (curMonth == mCalendar.getMonth()) {
                    // Ends as the day of the last current-month entry iterated, which becomes the
                    // end of the range.
                    monthDays = mCalendar.getDay();
                    // Key is the widget week (0 = Sunday), as the server's week and
                    // onCalendarSelect use it.
                    String key = (mCalendar.getWeek() + 1) == 0 ? "7" : String.valueOf(mCalendar.getWeek());
                    if (mAllVisitMap.containsKey(key)) {
                        int schemeColor = -12526811;
                        // Two equal calendars are built: the toString() of one is the map key and
                        // the other is stored as the value, so each day is marked once.
                        map.put(getSchemeCalendar(curYear, curMonth, mCalendar.getDay(), schemeColor, "诊").toString(),
                                getSchemeCalendar(curYear, curMonth, mCalendar.getDay(), schemeColor, "诊"));
                    }
                }
            }
        }
        // Limiting the range to this one month is what lets onCalendarSelect's past-date check
        // compare day numbers alone.
        mCalendarView.setRange(curYear,curMonth,1,curYear,curMonth,monthDays);
        mCalendarView.setSchemeDate(map);
        // Scrolls the widget to today once the range and markers are applied.
        mCalendarView.scrollToCurrent();
    }

    /**
     * Builds a widget Calendar for one date that carries the scheme text drawn on that day.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(0xff0055a9);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 获取医生信息
     */
    private void getDoctorInfo() {
        GetDataFromServer.getInstance(this).getService().getIntroduction(id)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // Stops once the activity is finishing or destroyed, because Glide.with
                        // throws for a destroyed activity and the views are no longer shown.
                        if (ReserveActivity.this.isFinishing() || ReserveActivity.this.isDestroyed()) return;
                        if(response.body()==null)return;
                        DoctorProfileBean mBean = new Gson().fromJson(response.body().toString(),
                                DoctorProfileBean.class);
                        // On code 1 the nested data object fills the header; any other code shows
                        // the server's message as a toast.
                        if(mBean.getCode()==1){
                            setIntroductionData(mBean.getData().getData());
                        }else {
                            NToast.shortToast(ReserveActivity.this,mBean.getMsg());
                        }
                    }
                    // Failures are ignored, leaving the header as laid out.
                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }

    private void setIntroductionData(DoctorProfileBean.DataBean.Data mData) {
        // Kept for the tvPhone dial action in onClick.
        phone = mData.getHospital_mobile();
        Glide.with(this).load(mData.getAvatar()).into(civTitle);
        tvName.setText(mData.getName());
        // Title and department are joined by two spaces, and the span colours only the title gold;
        // for example, a 2-character title colours indices 0 to 1, and the department keeps the
        // default colour.
        String jobs = mData.getZhicheng() + "  " + mData.getKeshi();
        SpannableString ss = new SpannableString(jobs);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ffd700")), 0, mData.getZhicheng().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvJob.setText(ss);
        tvLevel.setText(mData.getHospital_level());
        tvHospital.setText(mData.getHospital_name());
        // Province, city and district are concatenated without separators.
        tvArea.setText(mData.getHospital_province_name() + mData.getHospital_city_name() + mData.getHospital_district_name());
        tvAddress.setText(mData.getHospital_adress());
    }

    @OnClick({R.id.ivBack, R.id.tvPhone,R.id.tvDate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvPhone:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                break;

        }
    }

    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }


    /**
     * Refills the shared slot list for the selected weekday and rebinds the item click to the
     * chosen date.
     */
    @Override
    public void onCalendarSelect(final com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // The same key as initScheme's: the raw week.
        String key = (calendar.getWeek() + 1) == 0 ? "7" : String.valueOf(calendar.getWeek());
        // Clearing first means a weekday without slots ends up with an empty list rather than the
        // previous day's slots.
        mCurVisitList.clear();
        if(mAllVisitMap==null)return;
        if(mAllVisitMap.containsKey(key)){
            mCurVisitList.addAll(mAllVisitMap.get(key));
        }
        // Sorts the slots by getAm in ascending order; for example, values 1, 0 become 0, 1, and
        // because Collections.sort is stable, equal values keep their response order.
        Collections.sort(mCurVisitList, new Comparator<DateListBean.DataBean>() {
            @Override
            public int compare(DateListBean.DataBean o1, DateListBean.DataBean o2) {
                int age1 = o1.getAm();
                int age2 = o2.getAm();
                return age1 < age2 ? -1 : (age1 == age2 ? 0 : 1);
            }
        });
        mAdapter.notifyDataSetChanged();
        // The listener is replaced on every selection, so the calendar it captures is always the
        // most recently selected day.
        mAdapter.setOnItemClickListener(new AdapterZuozhenMore.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String time = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                String toDay = year + "-" + month + "-" + day;
                // Compares the day of the month only; for example, if today is day 15, tapping a
                // slot on day 10 shows the toast and opens nothing. That is enough because
                // initScheme limits the range to the current month.
                if(calendar.getDay()<day){//不可选择今日之前日期
                    NToast.shortToast(ReserveActivity.this,"不可选择今日之前日期");
                    return;
                }
                // Users whose doctor status is 2 get a toast instead of booking; for other users,
                // slots whose type is 2 do nothing when tapped.
                if(UserInfoUtil.getDoctorStatus()!=2) {  //2 医生 不可预约
                    if (mCurVisitList.get(position).getType()!=2){//是否可预约
                        // The date is sent as year-month-day with the widget's one-based month and
                        // no zero padding. The whole mCurVisitList goes along as a Serializable
                        // extra, so its elements must be serializable for the intent to be
                        // written.
                        startActivity(new Intent(ReserveActivity.this,
                                ReserveInfoActivity.class).putExtra("id", id).putExtra("money",money)
                                .putExtra("date", calendar.getYear()+"-"+calendar.getMonth()+"-"+calendar.getDay())
                                .putExtra("vtime", mCurVisitList.get(position).getVtime())
                                .putExtra("mCurVisitList", (Serializable) mCurVisitList)
                                .putExtra("timeslot",mCurVisitList.get(position).getTimeslot()));
                    }
                }else {
                    NToast.shortToast(ReserveActivity.this, "医生不可挂号");
                }
            }
        });
    }

    /**
     * Taps outside the one-month range set by initScheme are ignored.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Left empty, so the header text set in initView does not follow month changes.
     */
    @Override
    public void onMonthChange(int year, int month) {

    }

    /**
     * Left empty; the range never spans more than one month.
     */
    @Override
    public void onYearChange(int year) {

    }

}
