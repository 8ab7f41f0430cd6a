/*
 * Runs the booking screen for one doctor's visit slot. The launching Intent supplies the doctor
 * id, price, date and a "HH:mm~HH:mm" slot. The screen loads the doctor's profile, then lets the
 * user pick a patient from a server list and a time that must fall inside the slot. Both choices
 * are kept in fields that the commit step checks and sends as the reserve order. The server's
 * answer either opens a payment page or goes straight to the user's reservations.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.activity.PayWebViewActivity;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_doctor.adapter.PatientAdapter;
import com.valtefen.chatlive.ui.home_doctor.bean.DateListBean;
import com.valtefen.chatlive.ui.home_doctor.bean.DoctorProfileBean;
import com.valtefen.chatlive.ui.home_doctor.bean.GraphicOrderBean;
import com.valtefen.chatlive.ui.home_doctor.bean.PatientListBean;
import com.valtefen.chatlive.ui.webpage.UserReserveActivity;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReserveInfoActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.civTitle)
    CircleImageView civTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.tvHospital)
    TextView tvHospital;
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.etMoney)
    TextView etMoney;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etPay)
    TextView etPay;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    /**
     * Doctor id from the Intent, sent both to the profile request and as doctor_id in the order.
     */
    private String id;
    /**
     * Price string from the Intent, shown with the 元 suffix and sent as both total_price and
     * pay_price.
     */
    private String money;
    /**
     * Visit date from the Intent; the order's date field is this value, a space, then the picked
     * time.
     */
    private String dates;
    private String timeslot;
    /**
     * Starts as "" rather than null so the commit check reports a missing patient until one is
     * tapped in the patient dialog.
     */
    private String patientsId="";
    private List<DateListBean.DataBean> mCurVisitList;
    private PatientAdapter patientAdapter;
    private String date;
    /**
     * Null until the time dialog confirms a valid pick, which also blocks commit until then.
     */
    private String times;
    private TimePickerView pickerTime;
    private TimePickerView pickerData;
    PopupWindow mTimePop;
    TimePicker mTimeStartView;
    TimePicker mTimeEndView;
    private String nightTime;
    private String amTime;
    private String pmTime;
    private int type = 0;
    private int scene = 3;
    private int week;
    private int vtime;

    @Override
    public int intiLayout() {
        return R.layout.activity_reserve_info;
    }

    @Override
    public void initView() {
        // getExtras() must be non-null and hold id, money, date and timeslot, or the parsing below
        // fails.
        id = getIntent().getExtras().getString("id");
        money = getIntent().getExtras().getString("money");
        dates = getIntent().getExtras().getString("date");
        vtime = getIntent().getExtras().getInt("vtime");
        timeslot = getIntent().getExtras().getString("timeslot");

        tvTitle.setText("预约信息");
        // The profile request is asynchronous, so the price and date below are shown before the
        // doctor's name and avatar arrive.
        getDoctorInfo();
        etMoney.setText(money + "元");
        tvDate.setText(dates);

        // timeslot has the form "HH:mm~HH:mm"
        startTimes = timeslot.substring(0, timeslot.indexOf("~"));
        endTimes = timeslot.substring(timeslot.indexOf("~") + 1);
        // For "08:30~12:00" this gives startTimes "08:30" and endTimes "12:00", so startHours 8,
        // startMinutes 30, endHours 12 and endMinutes 0.
        startHours = Integer.parseInt(startTimes.substring(0, startTimes.indexOf(":")));
        endHours = Integer.parseInt(endTimes.substring(0, endTimes.indexOf(":")));
        startMinutes = Integer.parseInt(startTimes.substring(startTimes.indexOf(":") + 1));
        endMinutes = Integer.parseInt(endTimes.substring(endTimes.indexOf(":") + 1));
    }


    private void getDoctorInfo() {
        GetDataFromServer.getInstance(this).getService().getIntroduction(id).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The callback can arrive after the user has left, and touching views or Glide on
                // a finishing activity is skipped.
                if (ReserveInfoActivity.this.isFinishing() || ReserveInfoActivity.this.isDestroyed()) return;
                if (response.body() == null) {
                    return;
                }
                DoctorProfileBean introductionBean = new Gson().fromJson(response.body().toString(), DoctorProfileBean.class);
                // A code of 1 means success; any other code shows the server's message as a toast.
                if (introductionBean.getCode() == 1) {
                    setIntroductionData(introductionBean.getData().getData());
                } else {
                    NToast.shortToast(ReserveInfoActivity.this, introductionBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }

        });
    }

    private void setIntroductionData(DoctorProfileBean.DataBean.Data doctor) {
        // Glide loads the avatar asynchronously into the circular image view.
        Glide.with(this).load(doctor.getAvatar()).into(civTitle);
        tvName.setText(doctor.getName());
        // The title and department are joined by two spaces so one TextView can show both.
        String str =doctor.getZhicheng()+"  "+doctor.getKeshi();
        SpannableString styledText = new SpannableString(str);
        // Only the first getZhicheng().length() characters, the title part, get the gold color;
        // the department keeps the view's own color.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#ffd700")), 0, doctor.getZhicheng().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvJob.setText(styledText);
        tvLevel.setText(doctor.getHospital_level());
        tvHospital.setText(doctor.getHospital_name());

    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.iv_back, R.id.tvTime, R.id.tvPerson, R.id.tvCommit, R.id.tvHospital})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvPerson:
                getPatientList();
                break;
            case R.id.tvHospital:
                break;
            case R.id.tvTime:
                showTimeDialog();
                break;
            // Commit needs both a patient and a time; each missing one shows its own toast and
            // stops before any request.
            case R.id.tvCommit:
                if (TextUtils.isEmpty(patientsId)) {
                    NToast.shortToast(this, "请选择就诊人");
                    return;
                }
                if (TextUtils.isEmpty(times)) {
                    NToast.shortToast(this, "请选择就诊时间");
                    return;
                }
                getReserveOrder();
                break;
        }
    }

    /**
     * The bounds of the visit slot, parsed in initView, that limit both the hour wheel and the
     * accepted pick.
     */
    private int startHours;
    private int endHours;
    private int startMinutes;
    private int endMinutes;
    private String startTimes;
    private String endTimes;
    private int startHour1;
    private int startHour2;
    private int startHour3;
    private int endHour1;
    private int endHour2;
    private int endHour3;
    private String startTime1;
    private String endTime1;
    private String startTime2;
    private String endTime2;
    private String startTime3;
    private String endTime3;

    private void showTimeDialog() {
        // CustomDialog style with the content stretched to the screen width below, centered rather
        // than at the bottom like the patient dialog.
        final Dialog bottomDialog = new Dialog( ReserveInfoActivity.this, R.style.CustomDialog);
        View contentView = LayoutInflater.from( ReserveInfoActivity.this).inflate(R.layout.time_select_dialog, null);
        final WheelView wheelViewHour = (WheelView) contentView.findViewById(R.id.hourwheel);
        final WheelView wheelViewMin = (WheelView) contentView.findViewById(R.id.minwheel);
        TextView dialog_cancel = (TextView) contentView
                .findViewById(R.id.btn_cancel);
        TextView dialog_commit = (TextView) contentView
                .findViewById(R.id.btn_confirm);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

        wheelViewHour.setWheelAdapter(new ArrayWheelAdapter(this));
        wheelViewHour.setSkin(WheelView.Skin.Holo);
        // The hour wheel only offers the slot's hours; minutes are always 00 to 59, so a pick can
        // still fall outside the slot and is checked on confirm.
        wheelViewHour.setWheelData(createHours());
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#00BED2");
        style.textColor = Color.GRAY;
        style.selectedTextSize = 20;
        wheelViewHour.setStyle(style);
        wheelViewHour.setExtraText("", Color.parseColor("#00BED2"), 40, 70);

        wheelViewMin.setWheelAdapter(new ArrayWheelAdapter(this));
        wheelViewMin.setSkin(WheelView.Skin.Holo);
        wheelViewMin.setWheelData(createMinutes());
        wheelViewMin.setStyle(style);
        wheelViewMin.setExtraText("", Color.parseColor("#00BED2"), 40, 70);

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        dialog_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wheel items are zero-padded strings, parsed back to numbers to get minutes since
                // midnight; picking "10" and "15" gives 615.
                int pickedMinutes = Integer.parseInt(wheelViewHour.getSelectionItem() + "") * 60 + Integer.parseInt(wheelViewMin.getSelectionItem() + "");
                // With slot 08:30~12:00 the allowed range is 510 to 720, so 08:15 (495) and 12:45
                // (765) are rejected while 12:00 is accepted.
                if (pickedMinutes < startHours * 60 + startMinutes || pickedMinutes > endHours * 60 + endMinutes) {
                    NToast.shortToast(ReserveInfoActivity.this, "请选择就诊时间");
                    return;
                }
                tvTime.setText(wheelViewHour.getSelectionItem() + ":" + wheelViewMin.getSelectionItem() + "");
                // Stored with the padded strings, for example "09:05", which is what the order
                // sends after the date.
                times = wheelViewHour.getSelectionItem() + ":" + wheelViewMin.getSelectionItem() + "";
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Two-digit labels "00" to "59", so concatenated times always read as HH:mm.
     */
    private ArrayList<String> createMinutes() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add("" + i);
            }
        }
        return list;
    }


    /**
     * From startHours to endHours inclusive, padded to two digits; if endHours is below startHours
     * the list is empty.
     */
    private ArrayList<String> createHours() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = startHours; i <= endHours; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add("" + i);
            }
        }
        return list;
    }


    /**
     * The patient list is fetched again on every tap on tvPerson, so patients added or edited
     * elsewhere show up the next time.
     */
    private void getPatientList() {
        GetDataFromServer.getInstance(this).getService().getPatientList().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                PatientListBean patientBean = new Gson().fromJson(response.body().toString(), PatientListBean.class);
                if (patientBean.getCode() == 1) {
                    // Code 1 opens the picker with the returned list; other codes show the
                    // server's message.
                    showAddDialog(patientBean.getData().getList());
                } else {
                    NToast.shortToast(ReserveInfoActivity.this, patientBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }

        });
    }

    private void showAddDialog(List<PatientListBean.DataBean.ListBean> listBeans) {
        final Dialog bottomDialog = new Dialog(ReserveInfoActivity.this, R.style.CustomDialog);
        View contentView = LayoutInflater.from(ReserveInfoActivity.this).inflate(R.layout.dialog_bottom_person, null);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.ivClose);
        RecyclerView rvPerson = (RecyclerView) contentView.findViewById(R.id.rvPerson);
        TextView tvAdd = (TextView) contentView.findViewById(R.id.tvAdd);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Shown at the bottom at full screen width, with the slide animation style and tap-outside
        // closing.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.cancel();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens the patient screen to add a new patient; the dialog closes and the
                // list is not refreshed here.
                startActivity(new Intent(ReserveInfoActivity.this, AddPatientsActivity.class).putExtra("type", 1));
                bottomDialog.dismiss();
            }
        });
        rvPerson.setLayoutManager(new LinearLayoutManager(this));
        patientAdapter = new PatientAdapter(this, listBeans);
        rvPerson.setAdapter(patientAdapter);
        patientAdapter.notifyDataSetChanged();
        patientAdapter.setOnItemClickListener(new PatientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The id is turned into a string so the non-empty check on commit and the order
                // map both use it.
                patientsId = listBeans.get(pos).getId() + "";
                tvPerson.setText(listBeans.get(pos).getName());
                bottomDialog.dismiss();
            }

            @Override
            public void onEditClick(int pos) {
                // Type 2 together with the patient's id opens the same screen to edit that
                // patient.
                startActivity(new Intent(ReserveInfoActivity.this, AddPatientsActivity.class).putExtra("id", listBeans.get(pos).getId()).putExtra("type", 2));
                bottomDialog.dismiss();
            }
        });

    }

    private void getReserveOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("doctor_id", id);
        map.put("jiuzhenren_id", patientsId);
        // Date and time are joined with one space, for example the date extra followed by "
        // 10:15".
        map.put("date", dates + " " + times);
        map.put("total_price", money);
        map.put("pay_price", money);
        GetDataFromServer.getInstance(this).getService().getOrderReserve(map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                GraphicOrderBean graphicOrderBean = new Gson().fromJson(response.body().toString(), GraphicOrderBean.class);
                // On code 1 the returned type chooses the next step: 1 goes to payment with the
                // new order id, 2 opens the reservations screen and closes this one, and any other
                // type does nothing.
                if (graphicOrderBean.getCode() == 1) {
                    switch (graphicOrderBean.getData().getType()) {
                        case 1:
                            pay(graphicOrderBean.getData().getOrder_id());
                            break;
                        case 2:
                            startActivity(new Intent(ReserveInfoActivity.this, UserReserveActivity.class));
                            finish();
                            break;
                    }

                } else {
                    // Any code other than 1 shows the server's message and leaves the screen open
                    // for another try.
                    NToast.shortToast(ReserveInfoActivity.this, graphicOrderBean.getMsg());
                }
            }

            // A failed request does nothing, so no toast is shown and the screen stays as it is.
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }

        });
    }

    /**
     * Builds the payment page request from the fixed scene 3 and type 0 fields, the user token,
     * the price and the order id.
     */
    private void pay(String order_id) {
        // If building the JSON throws, params stays "" and the request is still sent with it.
        String params = "";
        try {
            params = new JsonBuilder()
                    .put("scene", scene)
                    .put("type", type)
                    .put("token", UserInfoUtil.getToken())
                    .put("android", "android")
                    .put("money", money)
                    .put("extra_money", money)
                    .put("order_id", order_id)
                    .build();
        } catch (JSONException e) {
        }

        // The response body is the payment page itself, passed on as HTML rather than parsed.
        OKHttpUtils.getInstance().getRequest2("apph5/newpay/paypage", params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                Intent intent = new Intent(ReserveInfoActivity.this, PayWebViewActivity.class);
                intent.putExtra("html", response);
                // The option extra "yuyue" is passed as it stands to PayWebViewActivity.
                intent.putExtra("option", "yuyue");
                startActivity(intent);
                // This screen is closed so that going back from payment does not return to the
                // filled-in booking form.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /** The confirm button of the start and end time popup (mTimePop): the chosen range goes into tvTime. */
    static class TimePopConfirmListener implements View.OnClickListener {

      /**
       * The outer activity whose popup, two pickers and tvTime this listener reads and writes.
       */
      final com.valtefen.chatlive.ui.home_doctor.activity.ReserveInfoActivity activity;

      TimePopConfirmListener(com.valtefen.chatlive.ui.home_doctor.activity.ReserveInfoActivity act) {
        this.activity = act;
      }

      @Override
      public void onClick(View view) {
        // The popup is closed first; the picker values stay readable after dismissal.
        activity.mTimePop.dismiss();
                // TimePicker.getHour and getMinute exist from API 23, which matches the API M
                // requirement on onClick.
                int hour = activity.mTimeStartView.getHour();
                int minute = activity.mTimeStartView.getMinute();
                int endHour = activity.mTimeEndView.getHour();
                int endMinute = activity.mTimeEndView.getMinute();
                // Each part is padded to two digits, so 9:05 to 10:30 becomes "09:05-10:30".
                String hourstr = hour<10? "0"+ hour:hour+"";
                String minstr = minute<10? "0"+ minute:minute+"";
                String endHourstr = endHour<10?"0"+ endHour: endHour+"";
                String endminstr = endMinute<10? "0"+ endMinute: endMinute+"";
                // Both the start and the end time reach tvTime.
                activity.tvTime.setText(hourstr+":"+minstr+"-"+endHourstr+":"+endminstr);
      }
    }
}
