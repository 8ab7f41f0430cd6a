/*
 * Shows three choices and ends with the choice as its result code. Every click finishes the
 * activity, and only the camera and album views set a code.
 */
package com.valtefen.chatlive.ui.home_doctor.photo;

import android.view.View;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.exchange.BaseActivity;

/**
 * 选择图片来源: 拍照返回结果码 50, 相册返回 60, 取消直接关闭。
 */
public class UserPhotoActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int intiLayout() {
        return R.layout.activity_user_photo;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        ((TextView) findViewById(R.id.tvCamera)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvAlbum)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvCancel)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCamera:
                // A tap on tvCancel falls through the switch, leaving Android's default cancelled
                // result for the caller.
                setResult(50);
                break;
            case R.id.tvAlbum:
                setResult(60);
                break;
        }
        finish();
    }
}
