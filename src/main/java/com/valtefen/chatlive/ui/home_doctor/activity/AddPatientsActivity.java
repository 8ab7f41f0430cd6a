/*
 * Form screen where a patient record is added or edited. initView reads the "type" extra, and only
 * type 2 loads the record with the "id" extra and fills the form through setInfoData. initData
 * builds a date-only picker that stops at the current moment. onClick handles back, the date, the
 * two sex toggles and submit. The fields sex, dateBirth, type and id are written by the server
 * fill, the picker and the toggles, and getAddPatients reads them when it builds the request. The
 * picker created in initData has to exist before tvDate is tapped.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_doctor.bean.PatientInfoBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Describe 医生端我的就诊人
 */

public class AddPatientsActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvNan)
    TextView tvNan;
    @BindView(R.id.tvNv)
    TextView tvNv;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    /**
     * Only the value 2 means edit. It also decides whether the id goes into the submit map.
     */
    private int type;//2.编辑就诊人，其他为添加就诊人
    private TimePickerView dates;//时间选择器
    /**
     * Set only in edit mode. In add mode it stays 0 and is never sent.
     */
    private int id;//编辑的就诊人id
    /**
     * Sent to the server as written. It starts at "1", so an add with no toggle tapped sends "1".
     */
    private String sex="1";//1.男 2.女
    /**
     * Null until the picker or the server fill sets it. Submit checks this field, not the tvDate
     * label.
     */
    private String dateBirth;//出生日期

    @Override
    public void initView() {
         // The launching intent must carry extras. Bundle.getInt returns 0 for a missing key, and
         // 0 counts as add mode.
         type = getIntent().getExtras().getInt("type");
         if(type!=2){
            tvTitle.setText("添加就诊人");
         }else{
             tvTitle.setText("编辑就诊人");
             id = getIntent().getExtras().getInt("id");
             getEditPatient(id);
         }
    }

    /**
     * 获取就诊人详情
     */
    private void getEditPatient(int id) {
        // The id is sent as a string, for example 42 becomes "42". A null body returns at once,
        // and onFailure is empty, so network errors show nothing to the user.
        GetDataFromServer.getInstance(this).getService().getPatientInfo(id+"").enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if(response.body()==null)return;
                // Gson parses the string form of the body. Code 1 fills the form, and any other
                // code shows the server's msg.
                PatientInfoBean  bean = new Gson().fromJson((response.body()+""),PatientInfoBean.class);
                if(bean.getCode()==1){
                      setInfoData(bean.getData());
                }else{
                    NToast.shortToast(AddPatientsActivity.this, bean.getMsg());
                }
            }
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) { }
        });
    }

    /**
     * Fills the form from the server record, the stored birth date included.
     */
    private void setInfoData(PatientInfoBean.DataBean bean) {
        etNumber.setText(bean.getIdcard_no());
        etName.setText(bean.getName());
        tvDate.setText(bean.getBirthday());
        // Copying the birthday into dateBirth lets an edit pass the submit check without picking a
        // date again.
        dateBirth = bean.getBirthday();
        // Sexes other than 1 or 2 leave both buttons in their layout style and the local sex field
        // at "1".
        switch (bean.getSex()){
            case 1:
                sex="1";
                tvNan.setBackgroundResource(R.drawable.green_round_btn);
                tvNv.setBackgroundResource(R.drawable.green_light_round_btn);
                tvNan.setTextColor(ContextCompat.getColor(this,R.color.white));
                tvNv.setTextColor(ContextCompat.getColor(this,R.color.text_green2));
                tvNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_man_white),null,null,null);
                tvNv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_girl_green),null,null,null);
                break;
            case 2:
                sex="2";
                tvNan.setBackgroundResource(R.drawable.green_light_round_btn);
                tvNv.setBackgroundResource(R.drawable.green_round_btn);
                tvNan.setTextColor(ContextCompat.getColor(this,R.color.text_green2));
                tvNv.setTextColor(ContextCompat.getColor(this,R.color.white));
                tvNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_man_green),null,null,null);
                tvNv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_girl_white),null,null,null);
                break;
        }
        etMobile.setText(bean.getPhone());
    }

    @Override
    public void initData() {
        // Setting the fields back to their own values leaves the calendar at the present minute,
        // with seconds unchanged, so no future birth date can be picked.
        Calendar maxDate = Calendar.getInstance();
        // 最大日期
        maxDate.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH),
                maxDate.get(Calendar.DATE), maxDate.get(Calendar.HOUR_OF_DAY), maxDate.get(Calendar.MINUTE));
        dates = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                    // The label and dateBirth get the same "yyyy-MM-dd" string, so the text shown
                    // is exactly what is sent.
                    tvDate.setText(getDate(date));
                    dateBirth = getDate(date);
            }
        }).setDividerColor(ContextCompat.getColor(this,R.color.line_gray))
                .setBgColor(ContextCompat.getColor(this,R.color.bg_gray))
                .setTitleBgColor(ContextCompat.getColor(this,R.color.white))
                .setTitleColor(ContextCompat.getColor(this,R.color.text_gray1))
                .setCancelColor(ContextCompat.getColor(this,R.color.text_gray1))
                .setSubmitColor(ContextCompat.getColor(this,R.color.text_gray1))
                .setTextColorCenter(ContextCompat.getColor(this,R.color.text_gray1))
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) { }
                }).setRangDate(null, maxDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { }
                }).build();
    }
    //时间格式化
    @SuppressLint("WrongConstant")
    private String getDate(Date date) {
        // For example, 5 March 1990 gives "1990-03-05". The pattern uses the default locale.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_add_patients;
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tvDate, R.id.tvNan, R.id.tvNv, R.id.tvCommit})
    public void onClick(View v) {
        String idCard = etNumber.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvDate:
                dates.show(v);
                break;
            case R.id.tvCommit:
                // Checks run in this order: id number, name, birth date, mobile. The first empty
                // value shows its message and stops the submit.
                if(TextUtils.isEmpty(idCard)){
                    NToast.shortToast(this,"请输入证件号");
                    return;
                }if(TextUtils.isEmpty(name)){
                    NToast.shortToast(this,"请输入名字");
                    return;
                }if(TextUtils.isEmpty(dateBirth)){
                    NToast.shortToast(this,"请选择出生日期");
                    return;
                }if(TextUtils.isEmpty(mobile)){
                    NToast.shortToast(this,"请输入手机号");
                    return;
                }
                // The add endpoint also saves an edit when the patient id is sent.
                getAddPatients(idCard,name,mobile);
                break;
            // The toggles only restyle the buttons and set sex. Nothing is sent until submit.
            case R.id.tvNan:
                tvNan.setBackgroundResource(R.drawable.green_round_btn);
                tvNv.setBackgroundResource(R.drawable.green_light_round_btn);
                sex="1";
                tvNan.setTextColor(ContextCompat.getColor(this,R.color.white));
                tvNv.setTextColor(ContextCompat.getColor(this,R.color.text_green2));
                tvNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_man_white),null,null,null);
                tvNv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_girl_green),null,null,null);
                break;
            case R.id.tvNv:
                tvNan.setBackgroundResource(R.drawable.green_light_round_btn);
                tvNv.setBackgroundResource(R.drawable.green_round_btn);
                sex="2";
                tvNan.setTextColor(ContextCompat.getColor(this,R.color.text_green2));
                tvNv.setTextColor(ContextCompat.getColor(this,R.color.white));
                tvNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_man_green),null,null,null);
                tvNv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_girl_white),null,null,null);
                break;
        }
    }

    /**
     * Sex and birthday come from the shared fields, not from the views, so they hold whatever the
     * latest toggle, pick or server fill set.
     */
    private void getAddPatients(String idCard, String name, String mobile) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("name",name);
        map.put("phone",mobile);
        map.put("sex",sex);
        map.put("idcard_no",idCard);
        map.put("birthday",dateBirth);
        if(type==2)map.put("id",id);

        GetDataFromServer.getInstance(this).getService().getAddPatient(map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if(response.body()==null)return;
                try {
                    // The body is parsed again with org.json. optInt gives 0 when "code" is
                    // missing, and 0 takes the failure path.
                    org.json.JSONObject response_sc = new org.json.JSONObject(response.body()+"");
                    int  code = response_sc.optInt("code");
                    // Both outcomes show the server's msg. Only code 1 closes the screen. A parse
                    // error is just logged and the form stays open.
                    if(code != 1){
                        NToast.shortToast(AddPatientsActivity.this, response_sc.optString("msg"));
                    }else{
                        NToast.shortToast(AddPatientsActivity.this, response_sc.optString("msg"));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }
}
