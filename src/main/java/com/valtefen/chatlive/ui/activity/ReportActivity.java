/*
 * Runs the screen for reporting another user. It loads report reasons from the server into a
 * two-column grid, keeps the ids of the checked reasons, and lets the user pick and crop one
 * image. When the report button is pressed with no image chosen, the report is sent at once.
 * Otherwise the image is uploaded through CosXmlUtils first, and the ossResult callback stores its
 * URL and then sends the report. A successful send shows a toast and closes the screen.
 */
package com.valtefen.chatlive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.response.OssImageResponse;
import com.valtefen.chatlive.net.response.OssVideoResponse;
import com.valtefen.chatlive.net.response.ReasonListResponse;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.oss.CosXmlUtils;
import com.valtefen.chatlive.ui.adapter.ReportAdapter;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Implements the OSS result listener so that a finished image upload can continue the submit flow
 * started in onClick.
 */
public class ReportActivity extends BaseActivity implements View.OnClickListener, CosXmlUtils.OSSResultListener {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.shimmer_recycler_view)
    RecyclerView shimmerRecycler;
    @BindView(R.id.report_btn)
    Button mReportBtn;
    @BindView(R.id.report_content_et)
    EditText reportContentET;
    @BindView(R.id.report_iv)
    ImageView reportIV;


    private ReportAdapter reportAdapter;
    /**
     * Stays null until getReasonList succeeds; the adapter's checkbox positions index into its
     * list to find reason ids.
     */
    private ReasonListResponse response;
    private String mUserid;
    private String mBeUserID;

    /**
     * Ids of the currently checked reasons, in the order they were checked; addInform joins them
     * with commas.
     */
    private ArrayList<String> hobbies = new ArrayList<>();

    private CosXmlUtils uploadOssUtils;

    /**
     * URL of the uploaded image, or empty when no image is attached; ossResult sets it just before
     * calling addInform.
     */
    private String picture = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // Binding has to happen before setHeadLayout and initView, because both use the bound
        // views.
        ButterKnife.bind(this);
        setHeadLayout();
        mUserid = UserInfoUtil.getMiTencentId();
        // Id of the user being reported, taken from the "BE_USER_ID" extra and sent as be_user_id.
        mBeUserID = getIntent().getStringExtra("BE_USER_ID");
        initView();

        uploadOssUtils = new CosXmlUtils(this);
        // Without this listener ossResult would never fire, and a report with an image would never
        // be sent.
        uploadOssUtils.setOssResultListener(this);
        //OSS初始化

    /*
    * 客户端图片选择器初始化
    * */
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                // The picker shows its thumbnails through this Glide-backed loader.
                Glide.with(context).load(path).into(imageView);
            }
        });
        // Called after initView so that reportAdapter exists when the response callback fills it.
        getReasonList();
    }


    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText(getString(R.string.dialog_community_option_jubao));
        shimmerRecycler.setLayoutManager(new GridLayoutManager(mContext,2));
        reportAdapter = new ReportAdapter(mContext);
        shimmerRecycler.setAdapter(reportAdapter);

        mReportBtn.setOnClickListener(this);
        reportIV.setOnClickListener(this);

        reportAdapter.setOnItemClickListener(new ReportAdapter.MyItemClickListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {
                // Checking a box adds the reason id at that position and unchecking removes it, so
                // hobbies mirrors the grid's checked state.
                if (isChecked) {
                    hobbies.add(response.getList().get(position).getReason_id());
                } else {
                    hobbies.remove(response.getList().get(position).getReason_id());
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.report_btn:

                // With no picked image the report goes out directly; otherwise the upload runs
                // first and addInform is called later from ossResult.
                if (TextUtils.isEmpty(localUri)) addInform();
                else uploadOssUtils.uploadData(localUri, "image", 11, mUserid, null);
                break;
            case R.id.report_iv:
                tickPhoto();
                break;
        }
    }


    /**
     * Opens a single-select picker with camera support and a 1:1 crop at 400x400; the 1005 request
     * code is matched in onActivityResult.
     */
    private void tickPhoto() {
        //配置选项
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(false)
                .rememberSelected(false)
                .btnBgColor(Color.TRANSPARENT)
                .btnTextColor(Color.WHITE)
                .statusBarColor(Color.parseColor("#29CCDD"))
                .backResId(R.drawable.head_back)
                .title(getString(R.string.per_1))
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#29CCDD"))
                .cropSize(1, 1, 400, 400)
                .needCrop(true)
                .needCamera(true)
                .maxNum(9)
                .build();
        //进入该界面
        ISNav.getInstance().toListActivity(ReportActivity.this, config, 1005);
    }

    /*
     * 返回后调用前一个界面的此方法，接收图片路径
     * */
    private String localUri;

    /**
     * Declares localUri: a report sent with no picked image carries picture as an empty string.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's 1005 result with data is handled; the first path in the "result" list
        // becomes localUri and is previewed in reportIV.
        if (requestCode == 1005 && data != null) {
            if (data != null) {
                if (data != null) {
                    ArrayList<String> pathList = data.getStringArrayListExtra("result");
                    localUri = pathList.get(0);
                    Glide.with(mContext).load(localUri).into(reportIV);
                }
            }
        }
    }


    @Override
    public void ossResult(ArrayList<OssImageResponse> response) {
        // Only the first uploaded entry's full URL is kept as the report picture.
        picture = response.get(0).getFull_url();
        addInform();
    }

    @Override
    public void ossVideoResult(ArrayList<OssVideoResponse> response) {

    }

    /**
     * Builds the report body from the note text, the joined reason ids, picture and mBeUserID,
     * then sends it.
     */
    private void addInform() {

        String note = reportContentET.getText().toString();
        StringBuffer buffer = new StringBuffer();
        // The comma goes between items only, so ids "3" and "7" become "3,7", and an empty
        // selection gives "".
        for (int i = 0; i < hobbies.size(); i++) {
            buffer.append(hobbies.get(i));
            if (i != hobbies.size() - 1) {
                buffer.append(",");
            }
        }
        // If the JSON build throws, param stays an empty string and the request is still sent.
        String param = "";
        try {
            param = new JsonBuilder()
                    .put("be_user_id", mBeUserID)
                    .put("reason_id", buffer.toString())
                    .put("picture", picture)
                    .put("note", note)
                    .build();
        } catch (JSONException e) {

        }

        // On error the server message is toasted and the screen stays open; on success the
        // activity finishes.
        OKHttpUtils.getInstance().getRequest("app/inform/addInform", param, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onSuccess(String msg) {
                NToast.shortToast(mContext, "举报成功");
                finish();
            }
        });
    }


    private void getReasonList() {


        OKHttpUtils.getInstance().getRequest("app/inform/getReasonList", "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onSuccess(String msg) {
                try {
                    // A parse failure is only logged, which leaves the grid empty and response
                    // unchanged.
                    response = JsonMananger.jsonToBean(msg, ReasonListResponse.class);
                    reportAdapter.setCards(response);
                    reportAdapter.notifyDataSetChanged();
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
