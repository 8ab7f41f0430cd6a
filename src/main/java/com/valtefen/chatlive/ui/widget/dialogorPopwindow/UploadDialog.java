/*
 * Untitled progress dialog that the back key cannot close. It stays up until code dismisses it,
 * and its text can be updated with a picture count.
 */
package com.valtefen.chatlive.ui.widget.dialogorPopwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtefen.chatlive.R;

/**
 * 上传进度弹窗: 转圈加 "正在上传" 文字; 上传完成后由上传方 dismiss.
 */
public class UploadDialog extends Dialog {
    private TextView tvUpload;

    public UploadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_upload);
        setCancelable(false);
        tvUpload = (TextView) findViewById(R.id.tv_upload);
    }

    /**
     * 以 width dp 的宽度显示.
     */
    public void show(int width) {
        // The dialog is shown first, and the width is then applied to its window attributes.
        show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Converts dp to pixels: 280 at density 2 gives 560.
        params.width = (int) (width * getContext().getResources().getDisplayMetrics().density);
        getWindow().setAttributes(params);
    }

    /**
     * 显示要上传的图片张数.
     */
    public void uploadPhoto(int count) {
        // With a count of 3, the label reads 正在上传3张图片....
        tvUpload.setText("正在上传" + count + "张图片...");
    }
}
