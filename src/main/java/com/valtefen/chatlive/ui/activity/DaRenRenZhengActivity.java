/*
 * Lets the user apply for this verification by entering a real name and an ID card number and
 * picking three photos, or view an earlier application. A card tap records its slot in flag and
 * opens the picker, and onActivityResult stores the chosen path in path1, path2 or path3. Submit
 * checks all five inputs and then uploads the photos through CosXmlUtils. The uploader calls
 * ossResult back, and verifyDaren sends the text fields plus the three returned object keys to the
 * server. daren_status, read once on start, decides whether the form stays open or is locked and
 * refilled by getDarenAuth.
 */
package com.valtefen.chatlive.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.live.live.common.utils.DialogUitl;
import com.valtefen.chatlive.net.response.OssImageResponse;
import com.valtefen.chatlive.net.response.OssVideoResponse;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.oss.CosXmlUtils;
import com.valtefen.chatlive.ui.widget.RoundFrameLayout;
import com.valtefen.chatlive.ui.widget.dialogorPopwindow.UploadDialog;
import com.valtefen.chatlive.utils.CommonUtils;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 达人认证
 */
public class DaRenRenZhengActivity extends BaseActivity implements View.OnClickListener, CosXmlUtils.OSSResultListener {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.realName)
    EditText realName;
    @BindView(R.id.cardNumber)
    EditText cardNumber;

    @BindView(R.id.card1Layout)
    RoundFrameLayout card1Layout;
    @BindView(R.id.mengban1)
    ImageView mengban1;

    @BindView(R.id.card2Layout)
    RoundFrameLayout card2Layout;
    @BindView(R.id.mengban2)
    ImageView mengban2;

    @BindView(R.id.card3Layout)
    RoundFrameLayout card3Layout;
    @BindView(R.id.mengban3)
    ImageView mengban3;

    @BindView(R.id.submit)
    Button submit;

    /**
     * Passed to the uploader with every upload batch.
     */
    private String userId;
    /**
     * Slot (1 to 3) that the next picker result fills. It is set just before tickPhoto and read
     * back in onActivityResult.
     */
    private int flag;
    /**
     * 跳转图片选择器的RequestCode
     */
    public static final int REQUEST_CODE_SELECT = 1005;

    /**
     * Rebuilt on each submit in slot order 1, 2, 3. verifyDaren reads the upload results at
     * indexes 0, 1 and 2 as front, back and life photo.
     */
    private ArrayList<String> paths = new ArrayList<>();
    /**
     * Local paths of the picked photos, each null until its card is chosen. Submit refuses to
     * upload unless all three are set.
     */
    private String path1;
    private String path2;
    private String path3;

    /**
     * Created anew on each submit and handed to the uploader along with the paths.
     */
    private UploadDialog dialog;

    private CosXmlUtils uploadOssUtils;

    /**
     * Read once in initView. initView must therefore run before initEvent, because initEvent
     * branches on this value.
     */
    private int daren_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daren_renzheng);
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        initEvent();
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText(R.string.daren_title);
        userId = UserInfoUtil.getMiTencentId();
        daren_status = UserInfoUtil.getDarenStatus();

        // Registers the Glide-backed loader that the picker uses to display images. This is done
        // before any card tap can open the picker.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
    }

    private void initEvent() {
        submit.setOnClickListener(this);
        card1Layout.setOnClickListener(this);
        card2Layout.setOnClickListener(this);
        card3Layout.setOnClickListener(this);
        // Registering the listener makes this activity receive ossResult when an upload batch
        // finishes.
        uploadOssUtils = new CosXmlUtils(this);
        uploadOssUtils.setOssResultListener(this);

        // Status 0 leaves the form editable. Statuses 1 and 2 lock it and load the earlier
        // submission. Status 10 only shows a notice and keeps the form open, and any other value
        // changes nothing.
        switch (daren_status) {
            case 0:
                break;
            case 1:
                realName.setEnabled(false);
                cardNumber.setEnabled(false);
                // These calls come after setOnClickListener in initEvent, because
                // setOnClickListener would otherwise make the views clickable again.
                card1Layout.setClickable(false);
                card2Layout.setClickable(false);
                card3Layout.setClickable(false);
                submit.setVisibility(View.GONE);
                // Cancel closes the screen, while confirm only dismisses the dialog and leaves the
                // locked form visible.
                DialogUitl.showSimpleHintDialog(mContext, getString(R.string.prompt), getString(R.string.confirm), getString(R.string.cancel), getString(R.string.dialog_title),
                        true, true, new DialogUitl.SimpleCallback2() {
                            @Override
                            public void onCancelClick() {
                                finish();
                            }

                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                dialog.dismiss();
                            }
                        });
                getDarenAuth();
                break;
            case 2:
                realName.setEnabled(false);
                cardNumber.setEnabled(false);
                card1Layout.setClickable(false);
                card2Layout.setClickable(false);
                card3Layout.setClickable(false);
                submit.setVisibility(View.GONE);
                NToast.shortToast(this, "主播认证审核通过");
                getDarenAuth();
                break;
            case 10:
                DialogUitl.showSimpleHintDialog(mContext, getString(R.string.prompt), getString(R.string.dialog_title1), true, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card1Layout:
                // Each card stores its slot before opening the picker, so the result knows which
                // photo it replaces.
                flag = 1;
                tickPhoto();
                break;

            case R.id.card2Layout:
                flag = 2;
                tickPhoto();
                break;

            case R.id.card3Layout:
                flag = 3;
                tickPhoto();
                break;

            case R.id.submit:
                // A blank or whitespace-only name or ID number is rejected before the photos are
                // checked.
                if (TextUtils.isEmpty(realName.getText().toString().trim())) {
                    NToast.shortToast(this, "请输入姓名");
                    return;
                }

                if (TextUtils.isEmpty(cardNumber.getText().toString().trim())) {
                    NToast.shortToast(this, "请输入身份证号");
                    return;
                }

                // Cleared first so that a second submit after a failed one still sends exactly
                // three paths.
                paths.clear();
                if (TextUtils.isEmpty(path1) || TextUtils.isEmpty(path2) || TextUtils.isEmpty(path3)) {
                    Toast.makeText(this, R.string.daren_message, Toast.LENGTH_SHORT).show();
                } else {
                    paths.add(path1);
                    paths.add(path2);
                    paths.add(path3);
                    dialog = new UploadDialog(this);
                    dialog.show(300);
                    // The dialog is told the batch holds three photos, which is the size of paths
                    // at this point.
                    dialog.uploadPhoto(paths.size());
                    ossUploadList();
                }
                break;
        }
    }

    private void tickPhoto() {
        // Single selection with cropping and the camera enabled. The picked file comes back to
        // onActivityResult under REQUEST_CODE_SELECT.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 状态栏颜色
                .statusBarColor(Color.parseColor("#29CCDD"))
                // 返回图标ResId
                .backResId(R.drawable.head_back)
                .title(getString(R.string.per_1))
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#29CCDD"))
                .cropSize(1, 1, 400, 400)
                .needCrop(true)
                // 是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(9)
                .build();

        ISNav.getInstance().toListActivity(this, config, REQUEST_CODE_SELECT);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. Only a non-null intent is read, and only the first entry of
        // its "result" list is used.
        if (requestCode == REQUEST_CODE_SELECT && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            // flag is still 0 before any card tap, which matches no case, so such a result is
            // dropped.
            switch (flag) {
                case 1:
                    path1 = pathList.get(0);
                    Glide.with(mContext).load(path1).into(mengban1);
                    break;
                case 2:
                    path2 = pathList.get(0);
                    Glide.with(mContext).load(path2).into(mengban2);
                    break;
                case 3:
                    path3 = pathList.get(0);
                    Glide.with(mContext).load(path3).into(mengban3);
                    break;
            }
        }
    }

    @Override
    public void ossVideoResult(ArrayList<OssVideoResponse> ossVideoResponseList) {

    }

    @Override
    public void ossResult(ArrayList<OssImageResponse> ossImageResponseList) {
        verifyDaren(ossImageResponseList);
    }

    private void ossUploadList () {
        // The outcome arrives later through ossResult rather than as a return value.
        uploadOssUtils.ossUploadList(paths, "image", 5, userId, dialog);
    }

    private void verifyDaren(ArrayList<OssImageResponse> list) {
        // A null or empty result list is reported as an upload failure, and nothing is sent.
        if (list != null && list.size() != 0) {
            String data = "";
            try {
                // Each photo field takes the getObject value of the upload result at the index
                // that matches its slot.
                data = new JsonBuilder()
                        .put("real_name", realName.getText().toString())
                        .put("idcard_no", cardNumber.getText().toString())
                        .put("idcard_front", list.get(0).getObject())
                        .put("idcard_back", list.get(1).getObject())
                        .put("life_photo", list.get(2).getObject())
                        .build();
            } catch (JSONException e) {
            }
            OKHttpUtils.getInstance().getRequest("app/verify/verifyDaren", data, new RequestCallback() {
                @Override
                public void onError(int code, String msg) {
                    // On error the screen closes after the toast, so the user has to reopen it to
                    // try again.
                    NToast.shortToast(mContext, msg);
                    finish();
                }

                @Override
                public void onSuccess(String msg) {
                    // On success the screen closes only once the user confirms the dialog.
                    DialogUitl.showSimpleHintDialog(mContext, getString(R.string.prompt), getString(R.string.dialog_title), true, new DialogUitl.SimpleCallback() {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            dialog.dismiss();
                            finish();
                        }
                    });

                }
            });
        } else {
            NToast.shortToast(mContext, "上传失败，请重试");
        }
    }

    private void getDarenAuth() {
        OKHttpUtils.getInstance().getRequest("app/verify/getDarenAuth", "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(String msg) {
                // The response can arrive after the screen has closed, and Glide.with on a
                // destroyed activity throws, so the callback returns early.
                if (DaRenRenZhengActivity.this.isFinishing() || DaRenRenZhengActivity.this.isDestroyed()) return;
                try {
                    // All five fields are read before any view is touched, so a single missing key
                    // leaves the whole form unfilled.
                    JSONObject response = new JSONObject(msg);
                    String idcard_front = response.getString("idcard_front");
                    String idcard_back = response.getString("idcard_back");
                    String idcard_no = response.getString("idcard_no");
                    String real_name = response.getString("real_name");
                    String life_photo = response.getString("life_photo");
                    realName.setText(real_name);
                    cardNumber.setText(idcard_no);
                    // Stored values are turned into loadable addresses by CommonUtils.getUrl
                    // before they are loaded into the previews.
                    Glide.with(mContext).load(CommonUtils.getUrl(idcard_front)).into(mengban1);
                    Glide.with(mContext).load(CommonUtils.getUrl(idcard_back)).into(mengban2);
                    Glide.with(mContext).load(CommonUtils.getUrl(life_photo)).into(mengban3);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
