/*
 * Wraps an untitled dialog that shows only a spinner and that the back key cannot close.
 */
package com.valtefen.chatlive.ui.widget.exchange;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 加载中转圈弹窗: showLoading 显示, hideLoading 关闭.
 */
public class RefreshDialog {
    private Dialog dialog;

    public RefreshDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
    }

    public void showLoading() {
        // Checks the state first, so repeated calls do not show it twice.
        if (!dialog.isShowing()) dialog.show();
    }

    public void hideLoading() {
        // Hiding when the dialog is already hidden does nothing.
        if (dialog.isShowing()) dialog.dismiss();
    }
}
