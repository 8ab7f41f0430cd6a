/*
 * Runs the settings screen: it shows the cache size reported by CacheUtil, fetches share data for
 * the invite entry, and routes taps on its bound views to other screens, a cache-clearing dialog
 * or a logout dialog. getPromData is started from initData and again from every onResume, and its
 * callback fills qr_url and share_bg, which the invite tap reads. Until a response arrives with
 * code 1, share_bg stays empty and the tap does nothing. Logout clears the stored identity through
 * UserInfoUtil, broadcasts the result and replaces this screen with LoginActivity.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.live.live.common.utils.DialogUitl;
import com.valtefen.chatlive.net.broadcast.BroadcastManager;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.server.widget.LoadDialog;
import com.valtefen.chatlive.ui.activity.LoginActivity;
import com.valtefen.chatlive.ui.activity.OnlineServiceActivity;
import com.valtefen.chatlive.ui.activity.ShareActivity;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_myself.bean.PromDataBean;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.valtefen.chatlive.utils.exchange.CacheUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewSettingActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvSafety)
    TextView tvSafety;
    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.tvReport)
    TextView tvReport;
    @BindView(R.id.tvHelp)
    TextView tvHelp;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvClear)
    TextView tvClear;
    @BindView(R.id.tvCache)
    TextView tvCache;
    @BindView(R.id.tvLogout)
    TextView tvLogout;
    /**
     * Text from the last successful getTotalCacheSize call; if that call throws, the field keeps
     * its earlier value, which is null before the first success.
     */
    private String cache;
    /**
     * qr_url and share_bg are written only in getPromData's code-1 branch and read when tvInvite
     * is tapped, where both are passed to ShareActivity as extras under their own names.
     */
    private String qr_url;
    private String share_bg;

    @Override
    public int intiLayout() {
        return R.layout.activity_new_setting;
    }

    @Override
    public void initView() {
        tvTitle.setText("设置中心");
        try {
            // Reading the cache size may throw; the exception is caught and printed so the screen
            // still opens.
            cache = CacheUtil.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCache.setText(cache);
    }
    /**
     * enqueue returns at once and the callback sets the fields later, so an invite tap made just
     * after the screen opens may find share_bg still empty.
     */
    private void getPromData() {
        GetDataFromServer.getInstance(this).getService()
                .getPromData()
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // Retrofit gives a null body for non-success HTTP codes; that case ends
                        // the callback with no change and no message.
                        if (response.body() == null) {
                            return;
                        }
                        // The fastjson JSONObject is turned back into text and parsed by Gson into
                        // PromDataBean; only code 1 counts as success, and any other code shows
                        // the server's msg as a short toast.
                        PromDataBean bean = new Gson().fromJson(response.body().toString(), PromDataBean.class);
                        if (bean.getCode() == 1) {
                            qr_url = bean.getData().getShare_qr().getQr_url();
                            share_bg = bean.getData().getShare_link().getShare_bg();
                        } else {
                            NToast.shortToast(NewSettingActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }
    @Override
    public void initData() {
        // 网络请求
        getPromData();
    }

    @Override
    public void initListener() {

    }

    /**
     * Every id in this list is looked up as required by the binding class; ivTitleRight is bound
     * but not listed, so taps on it never reach this method.
     */
    @OnClick({R.id.ivBack, R.id.tvSafety, R.id.tvInvite, R.id.tvReport, R.id.tvHelp, R.id.tvMessage, R.id.tvClear, R.id.tvCache, R.id.tvLogout})
    public void onClick(View view) {
        switch (view.getId()) {
            // tvCache and tvClear share one case, so tapping either the size label or the clear
            // entry opens the same confirm dialog.
            case R.id.tvCache:
            case R.id.tvClear:
                clearCache();
                break;
            case R.id.tvSafety:
                startActivity(new Intent(this, SafetyActivity.class));
                break;
            case R.id.tvMessage:
                startActivity(new Intent(this, MsgSetActivity.class));
                break;
            case R.id.tvHelp:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.tvReport:
                startActivity(new Intent(this, OnlineServiceActivity.class));
                break;
            case R.id.tvInvite:
                // While share_bg is empty (no successful fetch yet), the tap returns without any
                // feedback.
                if (TextUtils.isEmpty(share_bg)) {
                    return;
                }
                startActivity(new Intent(this, ShareActivity.class)
                        .putExtra("qr_url", qr_url)
                        .putExtra("share_bg", share_bg)
                );
                break;
            case R.id.tvLogout:
                exitApp();
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The cache is cleared only after the user confirms; the size is then read again and shown, so
     * the label shows what CacheUtil reports after clearing rather than a fixed zero.
     */
    private void clearCache() {
        DialogUitl.showSimpleHintDialog(
                NewSettingActivity.this,
                getString(R.string.prompt), "确定",
                getString(R.string.cancel),
                "是否清空缓存?", true, true,
                new DialogUitl.SimpleCallback2() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();
                        CacheUtil.clearAllCache(NewSettingActivity.this);
                        try {
                            cache = CacheUtil.getTotalCacheSize(NewSettingActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvCache.setText(cache);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });


    }


    /**
     * Asks for confirmation first; on confirm, a loading dialog covers the IM logout call and is
     * dismissed in the shared success path.
     */
    private void exitApp() {
        DialogUitl.showSimpleHintDialog(
                NewSettingActivity.this,
                getString(R.string.prompt), getString(R.string.quit),
                getString(R.string.cancel), getString(R.string.setting_logout), true, true,
                new DialogUitl.SimpleCallback2() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();

                        LoadDialog.show(NewSettingActivity.this);
                        TIMManager.getInstance().logout(new TIMCallBack() {
                            // The error code and message are discarded and control goes to
                            // onSuccess, so a failed IM logout still ends on the login screen.
                            @Override
                            public void onError(int i, String s) {
                                onSuccess();
                            }

                            @Override
                            public void onSuccess() {
                                // Stored identity is cleared whatever the IM logout result,
                                // before other screens are told through the broadcast.
                                UserInfoUtil.setMiTencentId("");
                                UserInfoUtil.setMiPlatformId("");
                                UserInfoUtil.setAvatar("");
                                UserInfoUtil.setName("");
                                UserInfoUtil.setSignature("");
                                UserInfoUtil.setPhoneNumber("");
                                UserInfoUtil.setToken_InfoComplete("",0);
                                LoadDialog.dismiss(NewSettingActivity.this);
                                // Receivers registered with BroadcastManager get the action
                                // "LOGIN_NINGMENGS789" with "logOutSuccess" before LoginActivity
                                // starts.
                                BroadcastManager.getInstance(NewSettingActivity.this).sendBroadcast("LOGIN_NINGMENGS789", "logOutSuccess");
                                startActivity(new Intent(NewSettingActivity.this, LoginActivity.class));
                                // Finishing here closes the settings screen, so it is not left
                                // behind the login screen.
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    @Override
    protected void onResume() {
        // getPromData runs again on every resume, for example after returning from ShareActivity,
        // so qr_url and share_bg follow the latest code-1 response.
        super.onResume();
        getPromData();
    }
}
