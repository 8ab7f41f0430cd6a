/*
 * Shows the installed version name and handles three rows. The about row opens HtmlWebViewActivity
 * with type 0. The service row opens OnlineServiceActivity. The exit row broadcasts a logout event
 * and closes the page. The activity itself is the click listener, and onClick picks the action
 * from the clicked view's id.
 */
package com.valtefen.chatlive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.net.broadcast.BroadcastManager;

/**
 * 设置: 版本号, 用户协议, 在线客服, 退出登录。
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_title_center;
    RelativeLayout phoneLayout;
    RelativeLayout locationLayout;
    RelativeLayout wxLayout;
    RelativeLayout qqLayout;
    RelativeLayout aboutUs;
    RelativeLayout onLineService;
    RelativeLayout mExit;
    TextView phoneNum;
    TextView wxBind;
    TextView qqBind;
    TextView versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setHeadLayout();
        tv_title_center.setText("设置");
        try {
            // getPackageInfo can throw NameNotFoundException. On any exception the version text
            // keeps what the layout set.
            versionName.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only these three rows get a listener. The phone, location and account binding rows
        // receive none here.
        aboutUs.setOnClickListener(this);
        onLineService.setOnClickListener(this);
        mExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id not listed in the cases does nothing.
        switch (v.getId()) {
            case R.id.aboutUs:
                startActivity(new Intent(mContext, HtmlWebViewActivity.class).putExtra("type", 0));
                break;
            case R.id.onLineService:
                startActivity(new Intent(mContext, OnlineServiceActivity.class));
                break;
            // This case has to match the id of the view bound to mExit, or tapping the exit row
            // does nothing.
            case R.id.ac_set_exit:
                // HomeActivity 收到后清除登录信息
                BroadcastManager.getInstance(mContext).sendBroadcast("LOGIN_NINGMENGS789", "logOutSuccess");
                // The page closes right after the broadcast is sent.
                finish();
                break;
        }
    }
}
