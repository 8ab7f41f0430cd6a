/*
 * Builds and shows a plain hint dialog from the dialog_simple_hint layout, with a title, a text, a
 * confirm button and an optional cancel button. The short overload passes the confirm string
 * resource, no cancel text and no auto dismiss to the full one. The callback's onConfirmClick gets
 * the dialog and the shown text; a SimpleCallback2 also hears the cancel button.
 */
package com.valtefen.chatlive.live.live.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valtefen.chatlive.R;

/**
 * 提示弹窗: 标题, 内容, 取消/确定按钮.
 */
public class DialogUitl {

    /**
     * 只有确定按钮; 确定后由回调自己 dismiss.
     */
    public static void showSimpleHintDialog(Context context, String title, String content, boolean cancelable, SimpleCallback callback) {
        showSimpleHintDialog(context, title, context.getString(R.string.confirm), null, content, cancelable, false, callback);
    }

    /**
     * @param cancelText  为 null 时不显示取消按钮
     * @param cancelable  能否点外部或返回键关闭
     * @param autoDismiss 点了按钮后是否自动关闭
     */
    public static void showSimpleHintDialog(Context context, String title, String confirmText, String cancelText, final String content,
                                            boolean cancelable, final boolean autoDismiss, final SimpleCallback callback) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_simple_hint);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.title);
        TextView tvContent = (TextView) dialog.findViewById(R.id.content);
        TextView btnConfirm = (TextView) dialog.findViewById(R.id.btn_confirm);
        TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
        tvTitle.setText(title);
        tvContent.setText(content);
        btnConfirm.setText(confirmText);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With autoDismiss the dialog closes before the callback runs; without it the
                // dialog stays open until the callback dismisses the dialog it is given.
                if (autoDismiss) dialog.dismiss();
                if (callback != null) callback.onConfirmClick(dialog, content);
            }
        });
        // An empty string hides the cancel button just as null does.
        if (TextUtils.isEmpty(cancelText)) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setText(cancelText);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Closing by the back key or an outside touch does not reach onCancelClick;
                    // only this button does.
                    if (callback instanceof SimpleCallback2) ((SimpleCallback2) callback).onCancelClick();
                }
            });
        }
        dialog.show();
    }

    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }

    /**
     * Pass a SimpleCallback2 to hear the cancel button; a plain SimpleCallback is told of confirm
     * only.
     */
    public interface SimpleCallback2 extends SimpleCallback {
        void onCancelClick();
    }
}
