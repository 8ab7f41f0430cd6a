/*
 * Runs the screen where the user books a paid picture-and-text consultation with the doctor whose
 * id arrives in the launching intent. It first loads and shows the doctor's avatar, title,
 * department and price. The user can then attach up to six photos from the camera or gallery
 * through TakePhoto; each photo is compressed and uploaded on its own. The user also picks a
 * patient from a bottom sheet and types a description. picListData holds one entry per photo plus
 * a trailing add-placeholder, and each entry's upload state gates submission. Submitting creates
 * an order, which leads either to a payment web page or straight into a chat with the doctor.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.valtefen.chatlive.App;
import com.valtefen.chatlive.Interface.ILoginView;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.LoginHelper;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.live.live.common.utils.DialogUitl;
import com.valtefen.chatlive.message.db.IMConversation;
import com.valtefen.chatlive.message.db.IMConversationDB;
import com.valtefen.chatlive.message.db.SystemMessage;
import com.valtefen.chatlive.message.ui.MessageListActivity;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.server.widget.LoadDialog;
import com.valtefen.chatlive.ui.activity.PayWebViewActivity;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_doctor.adapter.PatientAdapter;
import com.valtefen.chatlive.ui.home_doctor.bean.DoctorInfoBean;
import com.valtefen.chatlive.ui.home_doctor.bean.GraphicOrderBean;
import com.valtefen.chatlive.ui.home_doctor.bean.PatientListBean;
import com.valtefen.chatlive.ui.home_doctor.photo.AddPicReceive;
import com.valtefen.chatlive.ui.home_doctor.photo.AddPictureAdapter;
import com.valtefen.chatlive.ui.home_doctor.photo.UserPhotoActivity;
import com.valtefen.chatlive.ui.home_myself.bean.UploadBean;
import com.valtefen.chatlive.ui.widget.exchange.RefreshDialog;
import com.valtefen.chatlive.utils.CommonUtils;
import com.valtefen.chatlive.utils.UserInfoUtil;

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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图文咨询页面
 */

public class GraphicActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, ILoginView {
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.civTitle)
    CircleImageView civTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.cardAdd)
    CardView cardAdd;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.etDescribe)
    EditText etDescribe;
    @BindView(R.id.tvPay)
    TextView tvPay;
    /**
     * Created lazily by getTakePhoto(), which wraps it so permission checks pass through invoke();
     * onActivityResult relies on it already existing.
     */
    private TakePhoto takePhoto;
    /**
     * Kept only while a permission request is pending, so onRequestPermissionsResult can resume
     * the same TakePhoto call once the user answers.
     */
    private InvokeParam invokeParam;
    /**
     * money is the doctor's video_cost and is later sent as both order prices and the pay amount;
     * avatar and name are reused for the chat and payment screens; patientsId stays null until a
     * patient is picked, which blocks submission.
     */
    private String photoUrl, picture, fault, patientsId, money, avatar, name, doctorId;
    @BindView(R.id.clPerson)
    ConstraintLayout clPerson;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvPatients)
    TextView tvPatients;
    @BindView(R.id.rvPicture)
    RecyclerView rvPicture;//图片rv
    private int imgSize = 6;//最多6张图片，所以需要减一
    /**
     * Picture entries have type true, and the add-placeholder has type false and sits at the end
     * while fewer than six pictures exist. Each entry's loading state is 0 (uploading), 1
     * (uploaded) or 2 (failed).
     */
    public List<AddPicReceive> picListData = new ArrayList<>();//装图片数据
    private AddPictureAdapter adapter;
    public int listOnClickPos;
    public int delJieTuPos;//记录删除的位置
    private RefreshDialog dialog;
    private List<IMConversationDB> mConversations;//会话对象列表
    private SystemMessage mSystemMessage;//系统消息对象
    private PatientAdapter patientAdapter;
    private List<PatientListBean.DataBean.ListBean> listBeans = new ArrayList<>();//就诊人集合
    /**
     * Sent as the "type" field of the pay request; nothing in this class changes it from 0.
     */
    private int type = 0;
    private int scene = 1;
    /**
     * Stored from each doctor-info response.
     */
    private int doctor_status;
    @BindView(R.id.textPicture)
    TextView textPicture;

    @Override
    public int intiLayout() {
        // BaseActivity inflates this layout.
        return R.layout.activity_graphic;
    }

    @Override
    public void initView() {
        tvTitle.setText("图文咨询");
        // Every request for the doctor's profile and every order is keyed by this extra, so the
        // activity must be started with a "doctorId" string.
        doctorId = getIntent().getExtras().getString("doctorId");
        //创建一个SpannableString对象
        SpannableString sp = new SpannableString("上传图片(最多6张)");
        // The first four characters are drawn bold and the rest of the label at 90% size.
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new RelativeSizeSpan(0.9f), 4, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textPicture.setText(sp);

        // One shared loading dialog, shown while any photo upload is in flight.
        dialog = new RefreshDialog(this);
        // The IM SDK login runs now so that the chat opened after a free order can work. Only
        // success is handled, in onLoginSDKSuccess.
        loginIM();
    }

    private void loginIM() {
        LoginHelper loginHelper = new LoginHelper(this);
        //SDK登录
        loginHelper.loginSDK(UserInfoUtil.getMiPlatformId(), UserInfoUtil.getSignature());
    }

    @Override
    public void initData() {
        // The doctor's profile is fetched here and again on every onResume.
        getDoctorInfo();

        picListData.clear();
        // Starts the list with just the add-placeholder, so the grid first shows only the add
        // tile.
        AddPicReceive addPicReceive = new AddPicReceive();
        addPicReceive.setType(false);
        picListData.add(addPicReceive);
        rvPicture.setHasFixedSize(true);
        rvPicture.setNestedScrollingEnabled(false);
        // Three columns, so six pictures fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(GraphicActivity.this, 3);
        rvPicture.setLayoutManager(gridLayoutManager);
        adapter = new AddPictureAdapter(GraphicActivity.this, picListData);
        rvPicture.setAdapter(adapter);

        adapter.setOnItemClickLitener(new AddPictureAdapter.OnItemClickLitener() {
            @Override
            public void onItemAddImgClick() {
                // Recounts the free slots each time: six minus the number of picture entries. For
                // example, two uploaded photos leave imgSize at 4.
                imgSize = 6;
                for (AddPicReceive addPicReceive : picListData) {
                    if (addPicReceive.isType()) {
                        imgSize = imgSize - 1;
                    }
                }
                Intent i = new Intent();
                i.setClass(GraphicActivity.this, UserPhotoActivity.class);
                // UserPhotoActivity answers with result code 50 (camera) or 60 (gallery), which
                // onActivityResult turns into a TakePhoto call.
                startActivityForResult(i, 200);
            }

            @Override
            public void onItemDelectClick(int pos) {
                delJieTuPos = pos;
                // The position is stored in delJieTuPos because the confirm callback runs later
                // and reads it from there.
                DialogUitl.showSimpleHintDialog(GraphicActivity.this, getString(R.string.prompt), "确定", getString(R.string.cancel), "是否删除该图片", true, true, new DialogUitl.SimpleCallback2() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();
                        // Shown here and dismissed at the end of loadImgDeleteDataData; the
                        // deletion only changes the local list.
                        LoadDialog.show(GraphicActivity.this);
                        loadImgDeleteDataData(delJieTuPos);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
            }

            @Override
            public void onImgUpdataFaile(int pos) {
                // Before a successful upload, captureUrl still holds the local compressed file
                // path, so a retry re-sends the same file to the same slot.
                picListData.get(pos).setLoading(0);
                adapter.notifyDataSetChanged();
                uploadPic(picListData.get(pos).getCaptureUrl(), pos);
            }

        });
        adapter.notifyDataSetChanged();
    }

    private void getPatientList() {
        GetDataFromServer.getInstance(this).getService().getPatientList().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // With no body, the patient sheet simply does not open.
                if (response.body() == null) {
                    return;
                }
                PatientListBean patientListBean = new Gson().fromJson(response.body().toString(), PatientListBean.class);
                // Only code 1 opens the sheet. Any other code shows the server's message.
                if (patientListBean.getCode() == 1) {
                    showAddDialog(patientListBean.getData().getList());
                } else {
                    NToast.shortToast(GraphicActivity.this, patientListBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    private void getDoctorInfo() {
        GetDataFromServer.getInstance(this).getService().getDoctorInfo(doctorId).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The activity may be closing by the time the reply arrives, and the views must
                // not be touched then.
                if (GraphicActivity.this.isFinishing() || GraphicActivity.this.isDestroyed()) return;
                if (response.body() == null) {
                    return;
                }
                DoctorInfoBean doctorInfoBean = new Gson().fromJson(response.body().toString(), DoctorInfoBean.class);
                if (doctorInfoBean.getCode() == 1) {
                    // The profile sits one level deeper, under getData().getData().
                    doctor_status = doctorInfoBean.getData().getDoctor_status();
                    setDoctorInfo(doctorInfoBean.getData().getData());
                } else {
                    NToast.shortToast(GraphicActivity.this, doctorInfoBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    private void setDoctorInfo(DoctorInfoBean.DataBean.Data data) {
        // Kept so sendMessage and pay can pass the doctor's name and avatar on without fetching
        // them again.
        avatar = data.getAvatar();
        name = data.getName();
        Glide.with(this).load(data.getAvatar()).into(civTitle);//医生头像
        tvName.setText(data.getName());//医生姓名
        String str = data.getZhicheng() + "  " + data.getKeshi();//医生职称
        SpannableString style = new SpannableString(str);
        // Only the title part, from 0 to the length of getZhicheng(), turns gold; the two spaces
        // and the department keep the default color.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#ffd700")), 0, data.getZhicheng().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvJob.setText(style);
        money = data.getVideo_cost();//医生视频或语音价格
        // The price is always shown with a literal ".00" suffix.
        String strMonry = "￥" + data.getVideo_cost() + ".00";//医生价格
        SpannableString spMoney = new SpannableString(strMonry);
        // Enlarges only the digits. For cost "50", the text is "￥50.00" and the span covers
        // indices 1 to 3, so "50" is drawn at 1.7x while "￥" and ".00" stay normal size.
        spMoney.setSpan(new RelativeSizeSpan(1.7f), 1, data.getVideo_cost().length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvPrice.setText(spMoney);
    }

    private void uploadPic(String img, int pos) {
        dialog.showLoading();
        // img is a local file path; it is sent as a multipart part named "file".
        File file = new File(img);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        GetDataFromServer.getInstance(this).getService().getUpload(body).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                dialog.hideLoading();
                // A missing body marks the entry failed (2), so the adapter can offer a retry. A
                // body whose code is not 1 marks it failed (2) as well.
                if (response.body() == null) {
                    picListData.get(pos).setLoading(2);
                    adapter.notifyDataSetChanged();
                    return;
                }
                UploadBean uploadBean = new Gson().fromJson(response.body().toString(), UploadBean.class);
                if (uploadBean.getCode() == 1) {
                    // On success, the local path in the entry is replaced by the server URL, and
                    // that URL is what tvPay later submits.
                    picture = CommonUtils.getUrl(uploadBean.getData().getObject());
                    picListData.get(pos).setCaptureUrl(picture);
                    picListData.get(pos).setLoading(1);
                    adapter.notifyDataSetChanged();
                } else {
                    picListData.get(pos).setLoading(2);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                dialog.hideLoading();
                // A network failure marks the entry as failed (2), the same as a bad response, so
                // the retry path in onImgUpdataFaile applies.
                picListData.get(pos).setLoading(2);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void loadImgDeleteDataData(int delJieTuPos) {
        // Six entries can mean either six pictures, or five pictures plus the placeholder.
        if (picListData.size() == 6) {
            // 列表已满（没有添加按钮）时，删除后补回添加按钮
            if (picListData.get(picListData.size() - 1).isType()) {
                // With six pictures the list had no placeholder, so after removing one a new
                // placeholder is appended. For example, six pictures become five pictures plus the
                // add tile.
                picListData.remove(delJieTuPos);
                AddPicReceive addPicReceive = new AddPicReceive();
                addPicReceive.setType(false);
                picListData.add(addPicReceive);
            } else {
                // Here the last entry is the placeholder, so removing a picture just shrinks the
                // list and the placeholder stays last.
                picListData.remove(delJieTuPos);
            }
        } else {
            picListData.remove(delJieTuPos);
        }
        // Refreshes the grid and closes the dialog shown in the confirm callback.
        adapter.notifyDataSetChanged();
        LoadDialog.dismiss(this);
    }

    @OnClick({R.id.ivBack, R.id.cardAdd, R.id.clPerson, R.id.tvPay})
    public void onClick(View view) {
        // Read before the switch, although only the tvPay branch uses it.
        String disc = etDescribe.getText().toString().trim();
        switch (view.getId()) {
            // 返回
            case R.id.ivBack:
                finish();
                break;
            case R.id.cardAdd:
            case R.id.clPerson:
                // Both the empty "add patient" card and the filled patient card reopen the list,
                // so the user can change the choice.
                getPatientList();
                break;
            case R.id.tvPay:
                List<String> images = new ArrayList<>();
                // Checks every entry, whatever its type, for loading state 1. Any entry still
                // uploading or failed stops submission with a toast, and only picture entries add
                // their URL.
                if (picListData != null && !picListData.isEmpty()) {
                    for (AddPicReceive picture : picListData) {
                        if (picture.isLoading() == 1) {
                            if (picture.isType()) {
                                images.add(picture.getCaptureUrl());
                            }
                        } else {
                            NToast.shortToast(this, "请确认所有图片已上传成功");
                            return;
                        }
                    }
                }
                // Checks run in order: pictures first, then the description, then the patient.
                if (TextUtils.isEmpty(disc)) {
                    NToast.shortToast(this, "请输入病情描述");
                } else if (TextUtils.isEmpty(patientsId)) {
                    NToast.shortToast(this, "请添加就诊人");
                } else {
                    getPatientOrder(images, disc);
                }
                break;
        }
    }

    private void getPatientOrder(List<String> images, String disc) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("doctor_id", doctorId);
        params.put("jiuzhenren_id", patientsId);
        params.put("content", disc);
        // Joins the URLs with commas and no trailing comma. For example, [a, b] becomes "a,b", and
        // an empty list sends an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < images.size(); i++) {
            if (i < images.size() - 1) {
                builder.append(images.get(i) + ",");
            } else {
                builder.append(images.get(i));
            }
        }
        params.put("images", builder.toString());
        // Total and paid price are both the doctor's video_cost read in setDoctorInfo, so they are
        // empty until the profile has loaded.
        params.put("total_price", money);
        params.put("pay_price", money);

        GetDataFromServer.getInstance(this).getService().getOrderDoctor(params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                GraphicOrderBean graphicOrderBean = new Gson().fromJson(response.body().toString(), GraphicOrderBean.class);
                if (graphicOrderBean.getCode() == 1) {
                    // Type 1 means payment is needed for the returned order id. Type 2 means the
                    // consultation starts without payment. Any other type does nothing.
                    switch (graphicOrderBean.getData().getType()) {
                        case 1:
                            pay(graphicOrderBean.getData().getOrder_id());
                            break;
                        case 2:
                            NToast.shortToast(GraphicActivity.this, graphicOrderBean.getMsg());
                            // Opens the chat directly and closes this screen.
                            sendMessage();
                            break;
                    }
                } else {
                    NToast.shortToast(GraphicActivity.this, graphicOrderBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                NToast.shortToast(getApplicationContext(), t.getMessage());
            }
        });
    }

    private void sendMessage() {
        //会话设置
        IMConversation iMConversation = new IMConversation();
        // Builds the conversation on the spot, with the current user on one side and the doctor on
        // the other. The doctor's id serves as both the IM id and the user id.
        iMConversation.setType(0);
        iMConversation.setUserIMId(UserInfoUtil.getMiPlatformId());
        iMConversation.setUserId(UserInfoUtil.getMiPlatformId());
        iMConversation.setOtherPartyIMId(doctorId);
        iMConversation.setOtherPartyId(doctorId);
        iMConversation.setUserName(UserInfoUtil.getName());
        iMConversation.setUserAvatar(UserInfoUtil.getAvatar());
        iMConversation.setOtherPartyName(name);
        iMConversation.setOtherPartyAvatar(avatar);
        // The id is the user's platform id, then "@@", then the doctor id. For example, user 12
        // and doctor 34 give "12@@34".
        iMConversation.setConversationId(iMConversation.getUserId() + "@@" + iMConversation.getOtherPartyId());
        Intent intent = new Intent(this, MessageListActivity.class);
        intent.putExtra("type", "");
        intent.putExtra("IMConversation", iMConversation);
        startActivity(intent);
        // Finishing stops Back from returning to the filled-in form once the consultation is open.
        finish();
    }


    private void pay(String orderId) {
        // The request body is a JSON string. scene is the literal 2, and money is sent both as
        // money and as extra_money.
        String json = "";
        try {
            json = new JsonBuilder()
                    .put("scene", 2)
                    .put("type", type)
                    .put("token", UserInfoUtil.getToken())
                    .put("android", "android")
                    .put("money", money)
                    .put("extra_money", money)
                    .put("order_id", orderId)
                    .build();
        } catch (JSONException e) {
        }
        // The server answers with an HTML payment page rather than JSON. PayWebViewActivity
        // renders it, and "graphic" tells it which flow it is serving.
        OKHttpUtils.getInstance().getRequest2("apph5/newpay/paypage", json, new RequestCallback() {
            @Override
            public void onSuccess(String html) {
                Intent intent = new Intent(GraphicActivity.this, PayWebViewActivity.class);
                intent.putExtra("html", html);
                intent.putExtra("option", "graphic");
                intent.putExtra("doctorId", doctorId);
                intent.putExtra("avatar", avatar);
                intent.putExtra("name", name);
                startActivity(intent);
                // This screen closes once payment starts, and the doctor's id, name and avatar
                // travel on in the intent.
                finish();
            }

            @Override
            public void onError(int httpcode, String message) {
                NToast.shortToast(GraphicActivity.this, message);
            }
        });
    }

    private void showAddDialog(List<PatientListBean.DataBean.ListBean> list) {
        // Builds the patient picker as a full-width dialog anchored to the bottom, with its own
        // slide animation.
        Dialog bottomDialog = new Dialog(this, R.style.CustomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_person, null);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.ivClose);
        RecyclerView rvPerson = (RecyclerView) contentView.findViewById(R.id.rvPerson);
        TextView tvAdd = (TextView) contentView.findViewById(R.id.tvAdd);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The inflated view's own layout params are widened to the screen width, so the sheet
        // spans the whole display.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

        ivClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.cancel();
                    }
                }
        );
        tvAdd.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 opens AddPatientsActivity to create a patient. This sheet closes,
                        // and the list is fetched again the next time a card is tapped.
                        startActivity(new Intent(GraphicActivity.this, AddPatientsActivity.class).putExtra("type", 1));
                        bottomDialog.dismiss();
                    }
                }
        );

        rvPerson.setLayoutManager(new LinearLayoutManager(this));
        patientAdapter = new PatientAdapter(this, list);
        rvPerson.setAdapter(patientAdapter);
        patientAdapter.notifyDataSetChanged();

        patientAdapter.setOnItemClickListener(new PatientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The patient id is stored as a string, which makes the TextUtils.isEmpty check in
                // tvPay pass from now on.
                patientsId = list.get(pos).getId() + "";
                cardAdd.setVisibility(View.GONE);
                clPerson.setVisibility(View.VISIBLE);
                tvPatients.setText(list.get(pos).getName());
                // Sex 1 and 2 get their labels, followed by age and phone; any other value leaves
                // the previous tvInfo text unchanged.
                switch (list.get(pos).getSex()) {
                    case 1:
                        tvInfo.setText("男  " + list.get(pos).getAge() + "岁  " + list.get(pos).getPhone());
                        break;
                    case 2:
                        tvInfo.setText("女  " + list.get(pos).getAge() + "岁  " + list.get(pos).getPhone());
                        break;
                }
                bottomDialog.dismiss();
            }

            @Override
            public void onEditClick(int pos) {
                // Type 2 with the patient's id opens AddPatientsActivity to edit that patient.
                startActivity(new Intent(GraphicActivity.this, AddPatientsActivity.class).putExtra("id", list.get(pos).getId()).putExtra("type", 2));
                bottomDialog.dismiss();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, so its camera and gallery results reach takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 is the chooser started from the add tile.
        if (requestCode == 200) {
            switch (resultCode) {
                case 50:
                    // The photo is captured into a new timestamped file in the external cache
                    // directory.
                    takePhoto.onPickFromCapture(getImageCropUri());
                    break;
                case 60:
                    takePhoto.onPickFromGallery();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile and price are fetched again each time the screen returns to the foreground.
        getDoctorInfo();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the original, uncompressed path; Luban below makes the compressed copy that gets
        // uploaded.
        photoUrl = result.getImage().getOriginalPath();
        // Luban compresses off the UI thread, and ignoreBy(100) leaves images under 100 KB
        // uncompressed.
        Luban 
                .with(this)
                .load(photoUrl)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The new entry starts in state 0 (uploading) with its local path, and the
                        // upload call below moves it to 1 or 2.
                        String picturePath = file.getAbsolutePath();
                        AddPicReceive addPicReceive = new AddPicReceive();
                        addPicReceive.setType(true);
                        addPicReceive.setCaptureUrl(picturePath);
                        addPicReceive.setLoading(0);
                        // With fewer than six entries the placeholder is last, so the picture goes
                        // just before it. After insertion its index is size-2; for example [add]
                        // becomes [pic, add] and index 0 is uploaded.
                        if (picListData.size() < 6) {
                            picListData.add(picListData.size() - 1, addPicReceive);
                            adapter.notifyDataSetChanged();
                            uploadPic(picturePath, picListData.size() - 2);
                        } else if (picListData.size() == 6 && picListData.get(2).isType()) {
                            picListData.remove(picListData.size() - 1);
                            picListData.add(addPicReceive);
                            adapter.notifyDataSetChanged();
                            uploadPic(picturePath, picListData.size() - 1);
                        } else {
                            NToast.shortToast(GraphicActivity.this, "最多抓取6张图片");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        NToast.shortToast(GraphicActivity.this, msg);
    }

    @Override
    public void takeCancel() {
        NToast.shortToast(GraphicActivity.this, getResources().getString(R.string.cancel));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its saved state before the base class runs its own onCreate.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    private Uri getImageCropUri() {
        // The name is the current time in milliseconds, so each capture gets its own file.
        File file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy routes TakePhoto calls through invoke() for permission checks before they
            // run.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        // Runs on every call, not just at creation, and caps TakePhoto's compression at 500 * 1024
        // = 512000 bytes.
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(500 * 1024).create(), true);
        return takePhoto;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the user's answer back to TakePhoto together with the stored invokeParam, so a
        // call held back for permission can resume.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a pending (WAIT) result is remembered. A granted or denied result goes straight
        // back to the caller.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private long readCount_like = 0, readCount_reply = 0;

    @Override
    public void onLoginSDKSuccess() {
        // Push setup starts only after a successful IM SDK login.
        App.initPush();
    }

    @Override
    public void onLoginSDKFailed(int error, String msg) {

    }

}
