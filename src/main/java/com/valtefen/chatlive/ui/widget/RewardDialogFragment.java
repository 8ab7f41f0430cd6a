/*
 * Builds a plain AlertDialog from its arguments. "TYPE" is never read here. A missing title or
 * message key leaves that part out. The button has a null listener, so tapping it only dismisses
 * the dialog.
 */
package com.valtefen.chatlive.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * 公告弹窗: 参数 "title" 为标题, "hintContent" 为内容 ("TYPE" 标明来源, 如 "HOME").
 */
public class RewardDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(bundle.getString("title"))
                .setMessage(bundle.getString("hintContent"))
                .setPositiveButton("知道了", null)
                .create();
    }
}
