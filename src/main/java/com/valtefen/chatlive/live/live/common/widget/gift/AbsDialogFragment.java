/*
 * Builds the fragment's dialog from four things the subclass gives: the layout, the style, whether
 * it can be cancelled, and the window settings, which are applied after the content is set.
 */
package com.valtefen.chatlive.live.live.common.widget.gift;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * 弹窗 Fragment 基类: 子类给出布局, 样式, 能否取消和窗口属性; 布局里的 View 用 findViewById 取.
 */
public abstract class AbsDialogFragment extends DialogFragment {
    protected Context mContext;
    protected View mRootView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        // mRootView exists only from here on, so findViewById must not be called before
        // onCreateDialog.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mRootView);
        // This is set on the fragment because DialogFragment copies its own cancelable flag onto
        // the dialog, which would override a value set on the dialog itself.
        setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    protected View findViewById(int id) {
        return mRootView.findViewById(id);
    }
}
