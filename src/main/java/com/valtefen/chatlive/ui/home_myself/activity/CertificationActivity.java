/*
 * Drives an expert certification form. On start it fetches the user's profile, and the review
 * status in that profile decides whether the earlier submission is fetched and written back into
 * the form. Picker dialogs fill the title, department, hospital level and region. Each image slot
 * sets flag and opens a picker; the picked file is shown locally and uploaded, and the returned
 * URL goes into the field that flag names. Submitting checks the required values in a fixed order,
 * throttles repeat taps and posts every field as one map; success refreshes the profile and closes
 * the screen.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.broadcast.BroadcastManager;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.server.widget.LoadDialog;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_myself.bean.CategoryListBean;
import com.valtefen.chatlive.ui.home_myself.bean.DoctorAuthBean;
import com.valtefen.chatlive.ui.home_myself.bean.PriceBean;
import com.valtefen.chatlive.ui.home_myself.bean.UploadBean;
import com.valtefen.chatlive.ui.widget.dialogorPopwindow.IOSCityAlertDialog;
import com.valtefen.chatlive.ui.widget.dialogorPopwindow.LevelAlertDialog;
import com.valtefen.chatlive.ui.widget.dialogorPopwindow.SalaryAlertDialog;
import com.valtefen.chatlive.ui.widget.exchange.RefreshDialog;
import com.valtefen.chatlive.utils.CommonUtils;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.xinstall.XInstall;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 专家认证
 */
public class CertificationActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.tvNan)
    TextView tvNan;
    @BindView(R.id.tvNv)
    TextView tvNv;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvDoctor)
    TextView tvDoctor;
    @BindView(R.id.etYear)
    EditText etYear;
    @BindView(R.id.etIntroduction)
    EditText etIntroduction;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.ivCertificate)
    ImageView ivCertificate;
    @BindView(R.id.ivLicense)
    ImageView ivLicense;

    @BindView(R.id.tvCommit)
    TextView tvCommit;

    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.etCard)
    EditText etCard;

    // 第一次加入
    private int type;
    private int status;
    @BindView(R.id.etWenPrice)
    EditText etWenPrice;
    @BindView(R.id.etGuaPrice)
    EditText etGuaPrice;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.etHospitalName)
    EditText etHospitalName;
    @BindView(R.id.etAddress)
    EditText etAddress;

    @BindView(R.id.ivFace)
    ImageView ivFace;
    @BindView(R.id.ivFront)
    ImageView ivFront;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.ivOther)
    ImageView ivOther;

    private String mProvince;
    private String mCity;
    private String mArea;
    private String mAddress;
    private String department;
    /**
     * Sex code sent with the submission: "1" for the tvNan button and "2" for tvNv. It starts as
     * "1", so a submit made without tapping either button sends "1".
     */
    private String sex = "1";
    /**
     * Both prices are overwritten from their boxes on every click in onClick, so a value loaded by
     * setDoctorAuth is replaced by whatever the box holds at submit time.
     */
    private String wenPrice;
    private String guaPrice;
    private String jobTitle;

    /**
     * Remote URLs of the images, set by the upload response or by setDoctorAuth. Submit requires
     * personal, face, front, certificate and license to be non-empty; cialiao may stay empty.
     */
    String personal;
    String certificate;
    String license;
    /**
     * face is sent as idcard_front and front as idcard_back, matching ivFace and ivFront
     * respectively.
     */
    String face;
    String front;
    String cialiao = "";

    private String[] level;
    /**
     * Hospital level text, set by the level picker or the server. It starts empty and is sent as
     * hospital_level even when nothing was chosen.
     */
    private String levels = "";

    private String hProvince;
    private String hCity;
    private String hArea;
    private String hAddress;

    /**
     * Option lists for the title and department pickers, filled asynchronously from initData. A
     * picker opened before its response arrives is handed an empty array.
     */
    private List<String> jobList = new ArrayList<>();
    private List<String> departList = new ArrayList<>();
    /**
     * Request code for the ISNav list picker started by tickPhoto; onActivityResult reads those
     * picks from the "result" string list extra.
     */
    public static final int REQUEST_CODE_SELECT = 1005;
    /**
     * Image slot that the current pick and upload belong to: 1 personal/ivPhoto, 2
     * certificate/ivCertificate, 3 license/ivLicense, 4 face/ivFace, 5 front/ivFront, 6
     * cialiao/ivOther. It is set just before a picker opens and read again when the upload
     * responds.
     */
    int flag;

    @Override
    public int intiLayout() {

        return R.layout.activity_certification;
    }

    @Override
    public void initView() {
        tvTitle.setText("专家认证");
        // Both ints come from the launching Intent's extras, so getExtras() must be non-null; a
        // missing key reads as 0 from the Bundle.
        status = getIntent().getExtras().getInt("status");
        type = getIntent().getExtras().getInt("type");
        // Created here, before any upload can start, because getUpload and UploadCallback show and
        // hide this loading dialog.
        dialog = new RefreshDialog(this);
        // Gives the ISNav list picker a Glide-based loader for its thumbnails.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });

        // Starts the chain getUserInfo, then initDatas, then getStatus, which may call
        // getDoctorAuth to refill the form.
        getUserInfo();
    }

    /**
     * Asks the server whether prices are fixed. With code 1, a true data value disables both price
     * boxes and false enables them; any other code toasts the server message. A null body or a
     * network failure leaves the boxes unchanged.
     */
    private void getPrice() {
        GetDataFromServer.getInstance(this).getService().getDoctorPrice().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                PriceBean bean = new Gson().fromJson(response.body().toString(), PriceBean.class);
                if (bean.getCode() == 1) {
                    if (bean.isData()) {
                        etWenPrice.setEnabled(false);
                        etGuaPrice.setEnabled(false);
                    } else {
                        etWenPrice.setEnabled(true);
                        etGuaPrice.setEnabled(true);
                    }
                } else {
                    NToast.shortToast(CertificationActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    @Override
    public void initData() {

        level = new String[]{"三甲", "三乙", "三丙", "二甲", "二乙", "二丙", "一甲", "一乙", "一丙"};
        // The two list requests run independently, and each one fills its own list when it
        // answers.
        getJobData();
        getDepartData();
    }

    /**
     * 专家认证数据
     */
    private void getDoctorAuth() {
        // Fetches the last submitted certification. With code 1 its data is copied into the form;
        // otherwise the server message is toasted.
        GetDataFromServer.getInstance(this).getService().getDoctorAuth().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Drops the response once the activity is finishing or destroyed, so views and
                // Glide are not touched after the screen is gone.
                if (CertificationActivity.this.isFinishing() || CertificationActivity.this.isDestroyed()) return;
                if (response.body() == null) {
                    return;
                }
                DoctorAuthBean bean = new Gson().fromJson(response.body().toString(), DoctorAuthBean.class);
                if(bean.getCode() == 1){
                    DoctorAuthBean.DataBean data = bean.getData();
                    setDoctorAuth(data);
                }else{
                    NToast.shortToast(CertificationActivity.this,bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    /**
     * Restores both the state fields read by submit and the visible widgets, so a resubmit without
     * changes sends the loaded values back. mProvince, mCity and mArea are not set here, so the
     * region is sent only after the user picks it again.
     */
    private void setDoctorAuth(DoctorAuthBean.DataBean data) {
        etName.setText(data.getReal_name());
        etNumber.setText(data.getId_number());
        jobTitle = data.getZhicheng();
        department = data.getKeshi();
        levels = data.getHospital_level();
        personal = data.getLife_photo();
        certificate = data.getZige_photo();
        license = data.getZhiye_photo();
        face = data.getIdcard_front();
        front = data.getIdcard_back();
        cialiao = data.getCailiao();
        wenPrice = data.getVideo_cost();
        guaPrice = data.getSpeech_cost();
        // A sex value other than 1 or 2 leaves both buttons and the sex field as they were.
        switch (data.getSex()) {
            case 1:
                tvNan.setBackgroundResource(R.drawable.green_round_btn);
                tvNv.setBackgroundResource(R.drawable.green_light_round_btn);
                sex = "1";
                tvNan.setTextColor(ContextCompat.getColor(this,R.color.white));
                tvNv.setTextColor(ContextCompat.getColor(this,R.color.text_green2));
                tvNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_man_white),null,null,null);
                tvNv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_girl_green),null,null,null);
                break;
            case 2:
                tvNan.setBackgroundResource(R.drawable.green_light_round_btn);
                tvNv.setBackgroundResource(R.drawable.green_round_btn);
                sex = "2";
                tvNan.setTextColor(ContextCompat.getColor(this,R.color.text_green2));
                tvNv.setTextColor(ContextCompat.getColor(this,R.color.white));
                tvNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_man_green),null,null,null);
                tvNv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_girl_white),null,null,null);
                break;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_default)//加载成功之前占位图
                .fallback(R.drawable.m101)//url为空的时候,显示的图片
                .error(R.drawable.icon_error);//加载错误之后的错误图

        etYear.setText(data.getZhiye_yiyuan());
        // Shows the three region names joined with commas, the same form the city picker result is
        // split on.
        tvCity.setText(data.getProvince_name() + "," + data.getCity_name() + "," + data.getDistrict_name());
        tvDoctor.setText(data.getZhicheng());
        tvDepartment.setText(data.getKeshi());
        etWenPrice.setText(data.getVideo_cost());
        etGuaPrice.setText(data.getSpeech_cost());
        etIntroduction.setText(data.getJianjie());
        etCard.setText(data.getIdcard_no());
        etHospitalName.setText(data.getHospital_name());
        tvLevel.setText(data.getHospital_level());
        etAddress.setText(data.getHospital_adress());
        // No image load is started once the activity is finishing.
        if (!isFinishing()) {
            Glide.with(this).load(data.getLife_photo())
                    .apply(options)
                    .into(ivPhoto);
            Glide.with(this).load(data.getIdcard_front())
                    .apply(options)
                    .into(ivFace);
            Glide.with(this).load(data.getIdcard_back())
                    .apply(options)
                    .into(ivFront);
            Glide.with(this).load(data.getZige_photo())
                    .apply(options)
                    .into(ivCertificate);
            Glide.with(this).load(data.getZhiye_photo())
                    .apply(options)
                    .into(ivLicense);
            // The extra material image is optional, so ivOther keeps its current image when the
            // URL is empty.
            if (!TextUtils.isEmpty(data.getCailiao())) {
                Glide.with(this).load(data.getCailiao())
                        .apply(options)
                        .into(ivOther);
            }
        }
    }

    /**
     * 科室
     */
    private void getDepartData() {
        // Builds departList from the server list. An empty list only shows a toast. A single entry
        // gets "其他" in front of it, so ["A"] becomes ["其他", "A"]. Two or more entries are appended
        // as they are.
        GetDataFromServer.getInstance(this).getService().getNewDepartmentList().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                CategoryListBean bean = new Gson().fromJson(response.body().toString(), CategoryListBean.class);
                if (bean.getCode() == 1) {

                    if (bean.getData().getList().size() == 0) {
                        NToast.shortToast(CertificationActivity.this, "暂无数据");
                    } else {
                        if (bean.getData().getList().size() == 1) {
                            departList.add("其他");
                        }
                        // Appends rather than replaces, so each call adds to whatever the list
                        // already holds.
                        departList.addAll(bean.getData().getList());
                    }
                } else {
                    NToast.shortToast(CertificationActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    /**
     * Loading indicator shared by the upload paths. It is package-visible so UploadCallback can
     * hide it.
     */
    RefreshDialog dialog;

    /**
     * 职称
     */
    private void getJobData() {
        // Same handling as getDepartData, with the result going into jobList for the title picker.
        GetDataFromServer.getInstance(this).getService().getJobList().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                CategoryListBean bean = new Gson().fromJson(response.body().toString(), CategoryListBean.class);
                if (bean.getCode() == 1) {
                    if (bean.getData().getList().size() == 0) {
                        NToast.shortToast(CertificationActivity.this, "暂无数据");
                    } else {
                        if (bean.getData().getList().size() == 1) {
                            jobList.add("其他");
                        }
                        jobList.addAll(bean.getData().getList());
                    }
                } else {
                    NToast.shortToast(CertificationActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    private String picture;
    private String pictures;

    /**
     * 上传图片
     */
    private void getUploads(String photoPath, final String s) {
        // Unlike getUpload, this method picks the target field from the s argument instead of
        // flag, and it treats code 0 as success. Only "front" and "face" are handled; any other s
        // stores nothing.
        dialog.showLoading();
        File file = new File(photoPath);
        if (!file.exists()) {
            dialog.hideLoading();
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        GetDataFromServer.getInstance(this).getService().getUpload(part).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                dialog.hideLoading();
                // Loading is hidden before the lifecycle check, so it is dismissed even when the
                // rest of the response is dropped.
                if (CertificationActivity.this.isFinishing() || CertificationActivity.this.isDestroyed()) return;
                if (response.body() == null) {
                    return;
                }
                UploadBean bean = new Gson().fromJson(response.body().toString(), UploadBean.class);
                if (bean.getCode() == 0) {
                    if (s.equals("front")) {
                        front = CommonUtils.getUrl(bean.getData().getObject());
                        Glide.with(CertificationActivity.this).load(front).into(ivFront);
                    } else if (s.equals("face")) {
                        face = CommonUtils.getUrl(bean.getData().getObject());
                        Glide.with(CertificationActivity.this).load(face).into(ivFace);
                    }
                } else {
                    NToast.shortToast(CertificationActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                dialog.hideLoading();
            }
        });
    }

    /**
     * One ButterKnife handler for every listed view. All text boxes are read first on each click,
     * and wenPrice and guaPrice are overwritten from their boxes even when the click is not a
     * submit.
     */
    @OnClick({R.id.ivBack, R.id.tvNan, R.id.tvNv, R.id.tvDepartment, R.id.tvDoctor, R.id.tvLevel, R.id.tvCity, R.id.ivFace,
            R.id.ivPhoto, R.id.ivCertificate, R.id.ivLicense, R.id.tvCommit, R.id.ivFront, R.id.ivOther})
    public void onClick(View view) {
        String name = etName.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        String year = etYear.getText().toString().trim();
        wenPrice = etWenPrice.getText().toString().trim();
        guaPrice = etGuaPrice.getText().toString().trim();
        String introduction = etIntroduction.getText().toString().trim();
        String card = etCard.getText().toString().trim();
        String hospitalName = etHospitalName.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // The two sex buttons work as a toggle pair: the chosen one gets the solid background,
            // white text and white icon, and the other gets the light style.
            case R.id.tvNan:
                tvNan.setBackgroundResource(R.drawable.green_round_btn);
                tvNv.setBackgroundResource(R.drawable.green_light_round_btn);
                sex = "1";
                tvNan.setTextColor(ContextCompat.getColor(this,R.color.white));
                tvNv.setTextColor(ContextCompat.getColor(this,R.color.text_green2));
                tvNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_man_white),null,null,null);
                tvNv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_girl_green),null,null,null);
                break;
            case R.id.tvNv:
                tvNan.setBackgroundResource(R.drawable.green_light_round_btn);
                tvNv.setBackgroundResource(R.drawable.green_round_btn);
                sex = "2";
                tvNan.setTextColor(ContextCompat.getColor(this,R.color.text_green2));
                tvNv.setTextColor(ContextCompat.getColor(this,R.color.white));
                tvNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_man_green),null,null,null);
                tvNv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_girl_white),null,null,null);
                break;
            case R.id.tvDepartment:
                // This local variable shadows the RefreshDialog field within this case.
                SalaryAlertDialog dialog = new SalaryAlertDialog(this);
                // The picker gets an array copied from departList when it opens. Confirm copies
                // the chosen string into department and into the label.
                final SalaryAlertDialog dialog3 = dialog.setData(departList.toArray(new String[departList.size()])).builder();
                dialog3.setTitle("科室");
                dialog3.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                dialog3.setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        department = dialog3.getDateStr();
                        tvDepartment.setText(department);
                    }
                });
                dialog3.show();
                break;
            case R.id.tvDoctor:
                SalaryAlertDialog dialog1 = new SalaryAlertDialog(this);
                final SalaryAlertDialog dialog2 = dialog1.setData(jobList.toArray(new String[jobList.size()])).builder();
                dialog2.setTitle("职称");
                dialog2.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                dialog2.setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jobTitle = dialog2.getDateStr();
                        tvDoctor.setText(jobTitle);
                    }
                });
                dialog2.show();
                break;
            case R.id.tvLevel:
                final LevelAlertDialog levelAlertDialog = new LevelAlertDialog(this).builder();
                levelAlertDialog.setTitle("选择等级");
                levelAlertDialog.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // Confirm stores the chosen level in levels, which submit sends as hospital_level.
                levelAlertDialog.setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        levels = levelAlertDialog.getDateStr();
                        tvLevel.setText(levels);
                    }
                });
                levelAlertDialog.show();
                break;
            // Each image slot stores its number in flag before opening the picker;
            // onActivityResult and getUpload then use flag to choose the target view and field.
            case R.id.ivFront:
                flag = 5;
                takePhoto();
                break;
            case R.id.ivOther:
                flag = 6;
                takePhoto();
                break;
            case R.id.ivPhoto:
                flag = 1;
                takePhoto();
                break;
            case R.id.ivCertificate:
                flag = 2;
                takePhoto();
                break;
            case R.id.ivLicense:
                flag = 3;
                takePhoto();
                break;
            case R.id.ivFace:
                flag = 4;
                takePhoto();
                break;
            case R.id.tvCity:
                final IOSCityAlertDialog iosCityAlertDialog = new IOSCityAlertDialog(this);
                iosCityAlertDialog.builder().setTitle(getString(R.string.wszl_city));
                iosCityAlertDialog.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                iosCityAlertDialog.setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Assumes the picker string has at least three comma-separated parts, as
                        // in "P,C,A" giving province P, city C and area A; fewer parts would throw
                        // ArrayIndexOutOfBoundsException.
                        mAddress = iosCityAlertDialog.getCityStr();
                        tvCity.setText(mAddress);

                        String[] parts = mAddress.split(",");
                        mProvince = parts[0];
                        mCity = parts[1];
                        mArea = parts[2];
                    }
                });
                iosCityAlertDialog.show();
                break;

            case R.id.tvCommit:
                // Checks run in this order and stop at the first missing value, so each tap shows
                // at most one toast. Number, year, introduction, card, hospital name, address,
                // level, region and cialiao are not required.
                if (TextUtils.isEmpty(name)) {
                    NToast.shortToast(this, "请输入名字");
                    return;
                }
                if (TextUtils.isEmpty(jobTitle)) {
                    NToast.shortToast(this, "请选择职称");
                    return;
                }
                if (TextUtils.isEmpty(department)) {
                    NToast.shortToast(this, "请选择所属科室");
                    return;
                }
                if (TextUtils.isEmpty(wenPrice)) {
                    NToast.shortToast(this, "请输入问诊价格");
                    return;
                }

                if (TextUtils.isEmpty(guaPrice)) {
                    NToast.shortToast(this, "请输入挂号价格");
                    return;
                }
                if (TextUtils.isEmpty(personal)) {
                    NToast.shortToast(this, "个人照片不能为空");
                    return;
                }
                if (TextUtils.isEmpty(face) || TextUtils.isEmpty(front)) {
                    NToast.shortToast(this, "身份证照片不能为空");
                    return;
                }
                if (TextUtils.isEmpty(certificate)) {
                    NToast.shortToast(this, "医师资格证不能为空");
                    return;
                }
                if (TextUtils.isEmpty(license)) {
                    NToast.shortToast(this, "医师执业证不能为空");
                    return;
                }
                // The throttle is checked last, so taps that fail validation do not start the 5000
                // ms window.
                if (isFastClick()) {
                    NToast.shortToast(this, "点击过快请稍后再试");
                    return;
                }

                // The price box values are passed as consultation and money and sent as video_cost
                // and speech_cost.
                getCertification(name, number, year, wenPrice, guaPrice, introduction, card, address);
                break;
        }
    }

    private void takePhoto() {
        // Opens PictureSelector for exactly one image, with a camera entry and compression. The
        // result comes back to onActivityResult under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.pictureStyle)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .enableCrop(false)// 是否裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(188);
    }

    /**
     * 认证提交
     *
     * @param name
     * @param year
     * @param consultation
     * @param introduction
     */
    private void getCertification(String name, String number, String year, String consultation, String money, String introduction, String card, String address) {
        // Builds the form map for getExpert, keyed by the server's field names. Region keys are
        // added only when mProvince is non-empty, which happens only after the city picker is
        // confirmed on this screen.
        HashMap<String, Object> map = new HashMap<>();

        map.put("real_name", name);
        map.put("id_number", number);
        map.put("idcard_no", card);
        // Reads the hospital name box directly instead of taking a parameter, so the box's value
        // at submit time is sent.
        map.put("hospital_name", etHospitalName.getText().toString().trim());
        if (!TextUtils.isEmpty(mProvince)) {
            map.put("province_name", mProvince);
            map.put("city_name", mCity);
            map.put("district_name", mArea);
        }
        map.put("zhiye_yiyuan", year);
        map.put("video_cost", consultation);
        map.put("speech_cost", money);
        map.put("sex", sex);
        map.put("zhicheng", jobTitle);
        map.put("keshi", department);
        map.put("jianjie", introduction);
        map.put("life_photo", personal);
        map.put("idcard_front", face);
        map.put("idcard_back", front);
        map.put("hospital_level", levels);
        map.put("hospital_adress", address);
        map.put("zige_photo", certificate);
        map.put("zhiye_photo", license);
        map.put("cailiao", cialiao);
        GetDataFromServer.getInstance(this).getService().getExpert(map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                org.json.JSONObject json;
                try {
                    json = new org.json.JSONObject(response.body().toString());
                    // Code 1 means the submission was accepted. The screen shows a toast; for type
                    // 1 it also reports the install, shows the login-success toast and sends the
                    // loginSuccess broadcast. It then refreshes the profile and finishes.
                    if (json.optInt("code") == 1) {
                        NToast.shortToast(CertificationActivity.this, "提交成功,审核中");
                        if (type == 1) {
                            XInstall.reportRegister();
                            NToast.shortToast(CertificationActivity.this, R.string.login_success);
                            BroadcastManager.getInstance(CertificationActivity.this).sendBroadcast("LOGIN_NINGMENGS789", "loginSuccess");
                        }
                        // The profile response may arrive after finish(). initDatas still runs,
                        // and any getDoctorAuth it starts drops its result through the lifecycle
                        // check.
                        getUserInfo();
                        finish();
                    } else {
                        NToast.shortToast(CertificationActivity.this, json.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // A network failure shows the throwable's message as a toast.
                NToast.shortToast(CertificationActivity.this, t.getMessage());
            }
        });
    }

    private void getUserInfo() {
        // Requests the profile with an empty parameter string. Errors only dismiss LoadDialog;
        // success passes the raw string to initDatas.
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                LoadDialog.dismiss(CertificationActivity.this);
            }

            @Override
            public void onSuccess(String result) {
                initDatas(result);
            }
        });
    }

    private void initDatas(String result) {

        // A null result only dismisses LoadDialog, so the status label and the form stay
        // untouched.
        if (result == null) {
            LoadDialog.dismiss(this);
            return;
        }

        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(result);
            // getInt and getString throw when a key is missing, which skips everything after them
            // and dismisses LoadDialog in the catch. The region is cached as
            // "province,city,district".
            UserInfoUtil.setUserInfo(jsonObject.getInt("sex"), jsonObject.getInt("daren_status"), jsonObject.getInt("is_vip"),
                    jsonObject.getString("speech_introduction"), jsonObject.getInt("auth_status"),
                    jsonObject.getString("province_name")+","+jsonObject.getString("city_name")+","+jsonObject.getString("district_name") ,
                    jsonObject.getString("tags"), jsonObject.getInt("age") ,jsonObject.getString("signature"),jsonObject.getInt("shuxing"),
                    jsonObject.optInt("doctor_status") );
            org.json.JSONObject jsonObjectInfo = jsonObject.getJSONObject("infoData");
            // The review status read from infoData decides the label and whether earlier data is
            // reloaded.
            doctorStatus = jsonObjectInfo.optInt("status");
            getStatus(doctorStatus);
            // doctor_status 2 caches the doctor counters. Any other value, including a missing key
            // read as 0 by optInt, caches the ordinary user counters.
            if(jsonObject.optInt("doctor_status") == 2){
                UserInfoUtil.setDoctorInfo(jsonObjectInfo.optInt("yuyuecount"),jsonObjectInfo.optInt("twcount"),jsonObjectInfo.optInt("dongtaiNum"),
                        jsonObjectInfo.optInt("fensiNum"),jsonObjectInfo.optString("hospital_level"),jsonObjectInfo.optString("hospital_name"));
            }else{
                UserInfoUtil.setCommUserInfo(jsonObjectInfo.optInt("zanNum"),jsonObjectInfo.optInt("followNum"),jsonObjectInfo.optInt("dongtaiNum"),
                        jsonObjectInfo.optInt("jifenNum"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LoadDialog.dismiss(this);
        }
    }
    /**
     * Last review status read from infoData; written only in initDatas.
     */
    private int doctorStatus;
    /**
     * 专家状态
     */
    private void getStatus(int status) {
        // Maps the review status to a label and colour. 0 only shows the unverified label. 1 and 2
        // also reload the submitted data. 10 reloads it with the failed label. Any other value
        // changes nothing.
        switch (status){
            case 0:

                tvStatus.setText("未认证");
                tvStatus.setTextColor(ContextCompat.getColor(this,R.color.text_gray));
                break;
            case 1:
                setViewStatus();
                getDoctorAuth();
                tvStatus.setText("审核中");
                tvStatus.setTextColor(ContextCompat.getColor(this,R.color.blue_color));
                break;
            case 2:
                setViewStatus();
                getDoctorAuth();
                tvStatus.setText("审核成功");
                tvStatus.setTextColor(ContextCompat.getColor(this,R.color.cyan_color));
                break;
            case 10:
                getDoctorAuth();
                tvStatus.setText("审核失败");
                tvStatus.setTextColor(ContextCompat.getColor(this,R.color.red_color));
                break;
            default:
                break;

        }
    }

    private void setViewStatus() {
    }

    private static final int MIN_DELAY_TIME = 5000;  // 两次点击间隔不能少于5000ms
    /**
     * Static, so the throttle window is shared by every instance of this activity in the process.
     */
    private static long lastClickTime;

    private void tickPhoto() {
        // Opens the ISNav list picker with single selection, a camera tile first and no crop. Its
        // result comes back under REQUEST_CODE_SELECT.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选, 默认true
                .multiSelect(false)
                // 是否记住上次选中记录, 仅当multiSelect为true的时候配置，默认为true
                .rememberSelected(false)
                // “确定”和“取消”按钮的背景色
                .btnBgColor(0)
                // “确定”和“取消”按钮的文字颜色
                .btnTextColor(Color.WHITE)
                // 使用沉浸式状态栏
                .statusBarColor(Color.parseColor("#29CCDD"))
                // 返回图标ResId
                .backResId(R.drawable.head_back)
                // 标题
                .title(getString(R.string.per_1))
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // TitleBar背景色
                .titleBgColor(Color.parseColor("#29CCDD"))
                // 裁剪大小。needCrop为true的时候配置
                .cropSize(1, 1, 400, 400)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(9)
                .build();

        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(this, config, REQUEST_CODE_SELECT);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles both pickers. Code 1005 delivers paths in a "result" string list, and code 188
        // delivers LocalMedia through PictureSelector. In both cases only the first pick is used:
        // it is uploaded and shown at once from its local path, before the server URL exists. A
        // null data Intent ends the handling.
        if (requestCode == REQUEST_CODE_SELECT) {
            if (data != null) {
                List<String> pList = data.getStringArrayListExtra("result");

                // Only flag values 1 to 6 are handled; any other value ignores the pick.
                if (flag == 1) {
                    // get(0) needs at least one pick; an empty list would throw
                    // IndexOutOfBoundsException.
                    String photoPath = pList.get(0);
                    getUpload(photoPath);
                    Glide.with(this).load(photoPath).into(ivPhoto);

                } else if (flag == 2) {
                    String photoPath = pList.get(0);
                    getUpload(photoPath);
                    Glide.with(this).load(photoPath).into(ivCertificate);
                } else if (flag == 3) {
                    String photoPath = pList.get(0);
                    getUpload(photoPath);
                    Glide.with(this).load(photoPath).into(ivLicense);
                } else if (flag == 4) {
                    String photoPath = pList.get(0);
                    getUpload(photoPath);
                    Glide.with(this).load(photoPath).into(ivFace);
                } else if (flag == 5) {
                    String photoPath = pList.get(0);
                    getUpload(photoPath);
                    Glide.with(this).load(photoPath).into(ivFront);
                } else if (flag == 6) {
                    String photoPath = pList.get(0);
                    getUpload(photoPath);
                    Glide.with(this).load(photoPath).into(ivOther);
                }

            }
        }
        if (requestCode == 188) {
            if (data != null) {
                List<LocalMedia> pList = new ArrayList<>();
                // The empty list created above is replaced by the library's result.
                pList = PictureSelector.obtainMultipleResult(data);
                if (flag == 1) {
                    String photoPath = pList.get(0).getPath();
                    getUpload(photoPath);
                    Glide.with(this).load(photoPath).into(ivPhoto);
                } else if (flag == 2) {
                    String photoPath = pList.get(0).getPath();
                    getUpload(photoPath);
                    Glide.with(this).load(photoPath).into(ivCertificate);

                } else if (flag == 3) {
                    String photoPath = pList.get(0).getPath();
                    getUpload(photoPath);
                    Glide.with(this).load(photoPath).into(ivLicense);
                } else if (flag == 4) {
                    String photoPath = pList.get(0).getPath();
                    getUpload(photoPath);
                    Glide.with(this).load(photoPath).into(ivFace);
                } else if (flag == 5) {
                    String photoPath = pList.get(0).getPath();
                    getUpload(photoPath);

                    Glide.with(this).load(photoPath).into(ivFront);
                } else if (flag == 6) {
                    String photoPath = pList.get(0).getPath();
                    getUpload(photoPath);
                    Glide.with(this).load(photoPath).into(ivOther);

                }
            }
        }


    }

    /**
     * 上传图片
     *
     * @param photoPath
     */
    private void getUpload(String photoPath) {
        // Uploads the file as multipart field "file". With code 1, the value in data.object is
        // turned into a URL by CommonUtils.getUrl and stored in the field flag names; other codes
        // toast the server message. A missing file hides the loading indicator and sends nothing.
        dialog.showLoading();
        File file = new File(photoPath);
        if (!file.exists()) {
            dialog.hideLoading();
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        GetDataFromServer.getInstance(this).getService().getUploads(part).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Loading is hidden first, so it also closes when the body is null.
                dialog.hideLoading();
                if (response.body() == null) {
                    return;
                }
                UploadBean bean = new Gson().fromJson(response.body().toString(), UploadBean.class);
                if (bean.getCode() == 1) {
                    // flag is read when the response arrives, so it must still name the slot that
                    // started this upload.
                    if (flag == 1) {
                        personal = CommonUtils.getUrl(bean.getData().getObject());
                    } else if (flag == 2) {
                        certificate = CommonUtils.getUrl(bean.getData().getObject());
                    } else if (flag == 3) {
                        license = CommonUtils.getUrl(bean.getData().getObject());
                    } else if (flag == 4) {
                        face = CommonUtils.getUrl(bean.getData().getObject());
                    } else if (flag == 5) {
                        front = CommonUtils.getUrl(bean.getData().getObject());
                    } else if (flag == 6) {
                        cialiao = CommonUtils.getUrl(bean.getData().getObject());
                    }
                } else {
                    NToast.shortToast(CertificationActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                dialog.hideLoading();
            }
        });
    }

    @Override
    public void initListener() {

    }

    public static boolean isFastClick() {
        // Returns true when less than MIN_DELAY_TIME ms have passed since the previous call, and
        // records each call's time either way. For example, with calls at 0, 3000 and 7000 ms and
        // none earlier, the first passes. The call at 3000 is blocked and moves the mark, so the
        // call at 7000 is only 4000 ms later and is blocked too.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}
