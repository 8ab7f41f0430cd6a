/*
 * Collects a new account's profile (avatar, nickname, age, city and a role) and submits it to the
 * server to finish sign-up. On start it takes a stored inviter id, which install parameters may
 * replace, fills the form from stored user info and asks for the current location, which sets the
 * city text and the static coordinates. Submitting checks the form. If a new local avatar was
 * picked, it is uploaded first, and the upload callback posts to the handler, which then calls
 * register(). register() sends the request, and other_login() stores the returned account, reports
 * device info, broadcasts success and either opens certification for role "1" or just closes.
 */
package com.valtefen.chatlive.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.App;
import com.valtefen.chatlive.Interface.MapLoiIml;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.net.broadcast.BroadcastManager;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.request.InitUserInfoRequest;
import com.valtefen.chatlive.net.response.AuthResponse;
import com.valtefen.chatlive.net.response.OssImageResponse;
import com.valtefen.chatlive.net.response.OssVideoResponse;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.oss.CosXmlUtils;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.server.widget.LoadDialog;
import com.valtefen.chatlive.ui.home_myself.activity.CertificationActivity;
import com.valtefen.chatlive.ui.widget.dialogorPopwindow.IOSAgeAlertDialog;
import com.valtefen.chatlive.ui.widget.dialogorPopwindow.IOSCityAlertDialog;
import com.valtefen.chatlive.ui.widget.dialogorPopwindow.UploadDialog;
import com.valtefen.chatlive.utils.GlideOptions;
import com.valtefen.chatlive.utils.MapUtil;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.xinstall.XInstall;
import com.xinstall.listener.XInstallAdapter;
import com.xinstall.model.XAppData;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click handler for every bound control, the upload result listener and the location
 * callback, so all three kinds of events work on the same instance fields.
 */
public class WanShanZhiLiaoActivity extends BaseActivity implements View.OnClickListener, CosXmlUtils.OSSResultListener, MapLoiIml {

    /**
     * Request code passed to the image picker; onActivityResult reads a picked path only when this
     * code comes back.
     */
    public static final int REQUEST_CODE_SELECT = 1005;
    /**
     * Handler message codes: UPLOAD_SUCCESS moves on to register(), CHECK_IMG_FAIL only shows the
     * upload-failed toast.
     */
    private static final int UPLOAD_SUCCESS = 291;
    private static final int CHECK_IMG_FAIL = 564;

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;

    @BindView(R.id.setAutor)
    CircleImageView setAutor;
    @BindView(R.id.nickName)
    EditText nickName;
    @BindView(R.id.ageLayout)
    RelativeLayout ageLayout;
    @BindView(R.id.cityLayout)
    RelativeLayout cityLayout;
    @BindView(R.id.registNow)
    Button registNow;
    @BindView(R.id.yonghuxieyi)
    TextView yonghuxieyi;
    @BindView(R.id.yinsizhengce)
    TextView yinsizhengce;
    @BindView(R.id.ageTxt)
    TextView ageTxt;
    @BindView(R.id.cityTxt)
    TextView cityTxt;
    @BindView(R.id.tvDoctor)
    TextView tvDoctor;
    @BindView(R.id.tvUser)
    TextView tvUser;

    /**
     * Set only by onActivityResult; when non-empty, submitting uploads this file first instead of
     * registering straight away.
     */
    private String localPath;    //选择的本地地址

    private UploadDialog uploadDialog;
    private CosXmlUtils uploadOssUtils;
    /**
     * Shared by register() and other_login(): the latter reads province, city and district back
     * from it to store the user's region.
     */
    private InitUserInfoRequest initUserInfoRequest = new InitUserInfoRequest();  //请求注册对象
    /**
     * Avatar URL sent with registration; starts as the stored avatar and is replaced by the upload
     * result.
     */
    private String path_; // 上传成功返回的地址

    /**
     * Empty until a role chip is tapped; submit refuses to go on while it is empty, and inLogin
     * opens certification only for "1".
     */
    private String status = "";      //身份DOCTOR = "1";    NORMAL = "2";
    private String mi_tencentId;

    /**
     * Inviter id sent with registration; starts from storage and may be replaced by the install
     * parameters.
     */
    private String fromUid;

    private MapUtil mapUtil = new MapUtil(this, this);
    /**
     * Static, so these coordinates are shared and outlive the activity; the defaults are sent
     * whenever location never succeeds, since onMapFail changes nothing.
     */
    public static double latitude = 39.915;                  //纬度
    public static double longitude = 116.404;                //经度
    public static String address = "北京天安门";              //注册地址
    /**
     * Filled from the registration response and passed on to the certification screen.
     */
    private int doctorStatus;                               //认证状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wanshanzhiliao);
        // Binding must come before the title is set and before initEvent attaches listeners, or
        // those fields are still null.
        ButterKnife.bind(this);
        setHeadLayout();
        tv_title_center.setText(getString(R.string.wszl));
        fromUid = UserInfoUtil.getFromUid();

        // The callback may arrive after the form is already shown. Only a non-empty from_uid
        // inside the JSON under extra key "uo" replaces the inviter id and is saved. A missing key
        // or bad JSON throws JSONException, which is caught, leaving the stored value.
        XInstall.getInstallParam(new XInstallAdapter() {
            @Override
            public void onInstall(XAppData appData) {
                String data = (String) appData.getExtraData().get("uo");
                if (data != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(data);
                        String fromUid = jsonObj.getString("from_uid");
                        if (!TextUtils.isEmpty(fromUid)) {
                            WanShanZhiLiaoActivity.this.fromUid = fromUid;
                            UserInfoUtil.setFromUid(fromUid);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        initEvent();
    }

    //实例化
    @SuppressLint("SetTextI18n")
    private void initEvent() {

        setAutor.setOnClickListener(this);
        ageLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        registNow.setOnClickListener(this);
        yonghuxieyi.setOnClickListener(this);
        yinsizhengce.setOnClickListener(this);
        tvDoctor.setOnClickListener(this);
        tvUser.setOnClickListener(this);

        // The upload helper reports back through ossResult on this activity.
        uploadOssUtils = new CosXmlUtils(this);
        uploadOssUtils.setOssResultListener(this);
        uploadDialog = new UploadDialog(this);
        // Id handed to the upload helper in uploadData().
        mi_tencentId = UserInfoUtil.getMiTencentId();

        path_ = UserInfoUtil.getAvatar(); //头像
        String name = UserInfoUtil.getName();
        int age = UserInfoUtil.getAge();
        // The avatar is loaded only when one is stored; otherwise the layout's default image
        // stays.
        if (!TextUtils.isEmpty(path_)) {
            Glide.with(WanShanZhiLiaoActivity.this).load(path_).apply(GlideOptions.wangShanGlideptions()).into(setAutor);
        }

        nickName.setText(name);  //昵称
        // A stored age of 0 is shown as "90"; register() later parses whatever this text holds as
        // the age to send.
        ageTxt.setText(age == 0 ? "90" : String.valueOf(age));

        // Location results arrive later in onMapSuccess or onMapFail.
        startMap();

        // Gives the picker library a Glide-based loader; the picker itself is opened from
        // tickPhoto.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
    }

    //获取当前位置经纬度
    private void startMap() {
        mapUtil.LoPoi();
    }

    @Override
    public void onMapSuccess(double Latitude, double Longitude, String loaStr, String sheng) {
        latitude = Latitude;   //纬度
        longitude = Longitude;   //经度
        address = loaStr;
        if (!TextUtils.isEmpty(sheng) && !sheng.equals(",,")) {
            cityTxt.setText(sheng);
        } else {
            cityTxt.setText("");
        }
    }

    @Override
    public void onMapFail(String log) {
        //获取当前定位失败
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location helper started in initEvent.
        mapUtil.destroy();
    }

    //调用图库
    private void tickPhoto() {
        // Single selection with a 1:1 crop up to 400x400 and a camera option; the result comes
        // back through onActivityResult with REQUEST_CODE_SELECT.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(false)//是否多选
                .rememberSelected(false)//是否记住图片
                .btnBgColor(Color.TRANSPARENT)//设置按钮背景透明
                .btnTextColor(Color.WHITE)//设置按钮文本颜色
                .statusBarColor(Color.parseColor("#29CCDD"))//设置状态栏颜色
                .backResId(R.drawable.head_back)//设置返回键图标
                .title(getString(R.string.per_1))//设置标题
                .titleColor(Color.WHITE)//设置标题字体颜色
                .titleBgColor(Color.parseColor("#29CCDD"))//设置标题栏颜色
                .cropSize(1, 1, 400, 400)//设置裁切比例，输出图片的最大尺寸
                .needCrop(true)//是否需要裁切
                .needCamera(true)//是否需要相机
                .maxNum(9)//最大选择图片数量
                .build();
        ISNav.getInstance().toListActivity(this, config, REQUEST_CODE_SELECT);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ageLayout:
                // The dialog opens on the current age text; confirm copies the chosen age back,
                // and cancel does nothing.
                final IOSAgeAlertDialog ageAlertDialog = new IOSAgeAlertDialog(WanShanZhiLiaoActivity.this);
                ageAlertDialog.builder(ageTxt.getText().toString()).setTitle("年龄");
                ageAlertDialog.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                ageAlertDialog.setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ageTxt.setText(ageAlertDialog.getAgeStr());
                    }
                });
                ageAlertDialog.show();
                break;
            case R.id.cityLayout:
                // Confirm replaces the city text, which register() later splits on commas.
                final IOSCityAlertDialog alertDialog = new IOSCityAlertDialog(WanShanZhiLiaoActivity.this);
                alertDialog.builder().setTitle(getString(R.string.wszl_city));
                alertDialog.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                alertDialog.setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = alertDialog.getCityStr();
                        cityTxt.setText(s);
                    }
                });
                alertDialog.show();
                break;
            case R.id.registNow:
                // Checks run in this order: nickname empty, nickname only spaces, age empty or
                // "0", city empty, role unset. The first failing check shows a toast and stops the
                // submit.
                if (TextUtils.isEmpty(nickName.getText())) {
                    NToast.shortToast(this, R.string.wszl_input_nick);
                    return;
                } else if (TextUtils.isEmpty(nickName.getText().toString().trim())) {
                    NToast.shortToast(this, "昵称不能为空格");
                    return;
                }
                if (TextUtils.isEmpty(ageTxt.getText()) || ageTxt.getText().toString().equals("0")) {
                    NToast.shortToast(this, "请选择年龄");
                    return;
                }
                if (TextUtils.isEmpty(cityTxt.getText())) {
                    NToast.shortToast(this, R.string.wszl_input_city);
                    return;
                }
                if (TextUtils.isEmpty(status)) {
                    NToast.shortToast(this, "请选择角色");
                    return;
                }
                // With no new avatar picked, registration uses path_ as it is; otherwise the
                // upload runs first and registration continues from the handler.
                if (TextUtils.isEmpty(localPath)) {
                    register();
                } else {
                    uploadData();
                }
                break;
            case R.id.setAutor:
                tickPhoto();
                break;

            case R.id.tvDoctor:
                // The status string chosen here decides in inLogin whether certification opens
                // next.
                status = "1";
                DoctorUserSelect(tvDoctor, tvUser);
                break;
            case R.id.tvUser:
                status = "2";
                UserDoctorSelect(tvUser, tvDoctor);
                break;

            case R.id.yonghuxieyi:
                // Both agreement links open the same web page activity, told apart only by the
                // type extra, 0 or 1.
                Intent intent0 = new Intent(this, HtmlWebViewActivity.class);
                intent0.putExtra("type", 0);
                startActivity(intent0);
                break;

            case R.id.yinsizhengce:
                Intent intent1 = new Intent(this, HtmlWebViewActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
        }
    }

    /**
     * 注册信息
     */
    private void register() {
        try {
            // The loading dialog shown here is dismissed by the error callback, the catch block,
            // or later in other_login or inLogin.
            LoadDialog.show(this);
            initUserInfoRequest.setUser_nickname(nickName.getText().toString());
            initUserInfoRequest.setSex(0);
            initUserInfoRequest.setShuxing(0);
            // Non-numeric age text throws NumberFormatException, which the outer catch turns into
            // a dismissed dialog and a retry toast.
            initUserInfoRequest.setAge(Integer.parseInt(ageTxt.getText().toString()));

            initUserInfoRequest.setAvatar(path_);

            // One piece fills all three names, two pieces use the first as both province and city
            // and the second as district, and three map in order. For example, "A,B" becomes
            // province A, city A, district B.
            String[] split = cityTxt.getText().toString().split(",");
            if (split.length == 0) {
                NToast.shortToast(this, "城市错误，请重新选择");
            } else if (split.length == 1) {
                initUserInfoRequest.setProvince_name(split[0]);
                initUserInfoRequest.setCity_name(split[0]);
                initUserInfoRequest.setDistrict_name(split[0]);
            } else if (split.length == 2) {
                initUserInfoRequest.setProvince_name(split[0]);
                initUserInfoRequest.setCity_name(split[0]);
                initUserInfoRequest.setDistrict_name(split[1]);
            } else if (split.length == 3) {
                initUserInfoRequest.setProvince_name(split[0]);
                initUserInfoRequest.setCity_name(split[1]);
                initUserInfoRequest.setDistrict_name(split[2]);
            }

            initUserInfoRequest.setLongitude(String.valueOf(longitude));
            initUserInfoRequest.setLatitude(String.valueOf(latitude));
            initUserInfoRequest.setFrom_uid(fromUid);

            String json = JsonMananger.beanToJson(initUserInfoRequest);
            // On success the raw response is handed to other_login, which owns the rest of the
            // flow, including closing the dialog.
            OKHttpUtils.getInstance().getRequest("app/login/initUserInfo", json, new RequestCallback() {
                @Override
                public void onError(int errorCode, String message) {
                    NToast.shortToast(mContext, message);
                    LoadDialog.dismiss(WanShanZhiLiaoActivity.this);
                }

                @Override
                public void onSuccess(String json) {
                    other_login(json);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LoadDialog.dismiss(this);
            NToast.shortToast(mContext, "操作失败，请重新尝试");
        }
    }

    //注册成功返回
    private void other_login(String data) {
        // A null response only closes the loading dialog.
        if (data == null) {
            LoadDialog.dismiss(this);
            return;
        }

        try {
            AuthResponse login = JsonMananger.jsonToBean(data, AuthResponse.class);
            // Only a non-empty token counts as a finished registration; otherwise the dialog is
            // closed with no message.
            if (!TextUtils.isEmpty(login.getUser_info().getToken())) {
                int info_complete;
                String token;

                // An info_complete of 0 in the reply means the profile was not accepted, so the
                // user is told to submit again.
                if (login.getUser_info().getInfo_complete() == 0) {  //未填写个人信息
                    NToast.shortToast(mContext, "失败！请重新提交");
                    LoadDialog.dismiss(this);
                    return;
                }
                String UserName = login.getUser_info().getUser_nickname();  //用户姓名
                String user_image = login.getUser_info().getAvatar();  //用户头像地址
                // The returned user id is saved under both ids on the next lines.
                String miTencentId = String.valueOf(login.getUser_info().getUser_id());  //腾讯ID
                String signature = login.getUser_info().getTrtc_user_sig();  //腾讯sign
                String phone = login.getUser_info().getMobile();//服务器返回
                token = login.getUser_info().getToken();//服务器返回
                info_complete = login.getUser_info().getInfo_complete();//服务器返回
                int age = login.getUser_info().getAge();  //年龄

                doctorStatus = login.getUser_info().getDoctor_status();   //认证状态

                UserInfoUtil.setMiTencentId(miTencentId);
                UserInfoUtil.setMiPlatformId(miTencentId);
                UserInfoUtil.setAvatar(user_image);
                UserInfoUtil.setName(UserName);
                UserInfoUtil.setSignature(signature);
                // A phone number is saved only when the server returns one, so any earlier value
                // is kept.
                if (!TextUtils.isEmpty(phone)) {
                    UserInfoUtil.setPhoneNumber(phone);
                }

                UserInfoUtil.setToken_InfoComplete(token, info_complete);

                // The token is also put in the static App.Authori field alongside the stored copy.
                App.Authori = token;

                // The region is saved as "province,city,district" rebuilt from the request, so
                // "A,B" from the form is stored as "A,A,B".
                UserInfoUtil.setUserInfo(login.getUser_info().getSex(), 0, login.getUser_info().getIs_vip(), "", 0,
                        initUserInfoRequest.getProvince_name() + "," + initUserInfoRequest.getCity_name() +","+ initUserInfoRequest.getDistrict_name(), "", age, "", 0);
                // The device report is sent without waiting for its reply; inLogin then closes the
                // dialog and the screen.
                updateUserExtra();
                inLogin();
            } else {
                LoadDialog.dismiss(this);
            }

        }catch (HttpException e){
            // Parsing failure only closes the dialog, with no message to the user.
            e.printStackTrace();
            LoadDialog.dismiss(this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request code with data is handled, and the first path is taken. The
        // preview shows at once, but the upload waits until submit.
        if (requestCode == REQUEST_CODE_SELECT && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            localPath = pathList.get(0);
            Glide.with(this).load(localPath).into(setAutor);
        }
    }

    private void uploadData() {
        uploadOssUtils.uploadData(localPath, "image", 6,mi_tencentId, uploadDialog);
    }

    //图片加视频的腾讯cos
    @Override
    public void ossResult(ArrayList<OssImageResponse> data) {
        // The first returned object is the avatar address; one containing the app's package name
        // is treated as a failed upload instead of being registered.
        path_ = data.get(0).getObject();   //上传成功返回的地址
        if (path_.contains("com.valtefen.chatlive")) {
            handler.sendEmptyMessage(CHECK_IMG_FAIL);
            return;
        }
        handler.sendEmptyMessage(UPLOAD_SUCCESS);
    }

    @Override
    public void ossVideoResult(ArrayList<OssVideoResponse> data) {

    }

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPLOAD_SUCCESS) {
                register();
            } else if (msg.what == CHECK_IMG_FAIL) {
                NToast.shortToast(mContext, " 头像上传失败，请重新提交");
            }
        }
    };

    private void inLogin() {
        LoadDialog.dismiss(this);
        // Reports the registration to the install SDK and broadcasts success before deciding where
        // to go next.
        XInstall.reportRegister();
        NToast.shortToast(mContext, R.string.login_success);
        BroadcastManager.getInstance(mContext).sendBroadcast("LOGIN_NINGMENGS789", "loginSuccess");
        // Maps the role to an action: "1" becomes 0 and opens certification with the returned
        // status and type 1, "2" becomes 1, and anything else becomes -1. For both of those the
        // screen just closes.
        int action = TextUtils.equals("1", status) ? 0 : TextUtils.equals("2", status) ? 1 : -1;
        switch (action) {
            case 0:
                startActivity(new Intent(this, CertificationActivity.class).putExtra("status", doctorStatus).putExtra("type", 1));
                break;
        }
        finish();
    }

    @Override
    public void finish() {
        // Every close, including the one at the end of inLogin, plays the bottom exit animation.
        super.finish();
        overridePendingTransition(R.anim.bottom_silent, 0);
    }

    /**
     * 选择器 医生样式
     */
    private void DoctorUserSelect(TextView tv1, TextView tv2) {
        // Marks tv1 as the selected role and resets tv2; the caller passes the tapped chip first.
        tv1.setBackgroundResource(R.drawable.shape_f9e3c2_button);
        tv2.setBackgroundResource(R.drawable.shape_f5f5f5_20_button);
        tv1.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv2.setTextColor(ContextCompat.getColor(this, R.color.color_title_txt));
    }

    /**
     * 选择器 普通样式
     */
    private void UserDoctorSelect(TextView tv1, TextView tv2) {
        // Same styling as DoctorUserSelect, with the tapped user chip passed first.
        tv1.setBackgroundResource(R.drawable.shape_f9e3c2_button);
        tv2.setBackgroundResource(R.drawable.shape_f5f5f5_20_button);
        tv1.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv2.setTextColor(ContextCompat.getColor(this, R.color.color_title_txt));
    }

    /**
     * 更新用户附加信息
     */
    private void updateUserExtra() {
        // Device brand, model and OS version are reported. If building the JSON fails, an empty
        // parameter string is still sent, and the reply is ignored either way.
        String device_brand = Build.BRAND;
        String device_model = Build.MODEL;
        String device_os_version = Build.VERSION.RELEASE;
        String param = "";
        try {
            param = new JsonBuilder().put("device_brand", device_brand).put("device_model", device_model).put("device_os_version", device_os_version).build();
        } catch (JSONException e) {

        }
        //执行上报行为
        OKHttpUtils.getInstance().getRequest("app/user/updateUserExtra", param, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(String json) {
            }
        });
    }
}
