/*
 * Shows a full-width sheet at the bottom of the screen with live, video, picture and cancel
 * buttons. The layout, style and window settings come in through AbsDialogFragment's hooks. The
 * buttons are labelled and wired once the activity exists. A tap closes the sheet first, then
 * calls the matching callback method if a callback was set.
 */
package com.valtefen.chatlive.live.live.common.widget.other;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtefen.chatlive.Interface.MainStartChooseCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.live.live.common.widget.gift.AbsDialogFragment;

/**
 * 底部 "+" 选择框: 直播, 视频, 图片; 点击后关闭并回调 MainStartChooseCallback.
 */
public class MainStartDialogFragment extends AbsDialogFragment implements View.OnClickListener {
    private MainStartChooseCallback mCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_main_start;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ids and labels are matched by index, so both arrays must keep the same order and length.
        int[] ids = {R.id.btn_live, R.id.btn_video, R.id.btn_picture, R.id.btn_close};
        String[] labels = {"直播", "视频", "图片", "取消"};
        for (int i = 0; i < ids.length; i++) {
            TextView button = (TextView) findViewById(ids[i]);
            button.setText(labels[i]);
            button.setOnClickListener(this);
        }
    }

    /**
     * Must be set before a tap; with no callback a tap only closes the sheet.
     */
    public void setMainStartChooseCallback(MainStartChooseCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        // Because dismiss comes first, each button, the close one included, closes the sheet; the
        // close button has no callback branch.
        dismiss();
        if (mCallback == null) return;
        int id = v.getId();
        if (id == R.id.btn_live) {
            mCallback.onLiveClick();
        } else if (id == R.id.btn_video) {
            mCallback.onVideoClick();
        } else if (id == R.id.btn_picture) {
            mCallback.onPictureClick();
        }
    }
}
