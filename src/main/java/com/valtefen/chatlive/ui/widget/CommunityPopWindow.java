/*
 * Drop-down menu built from one inflated layout. The constructor wires the four options in a loop,
 * pairing each view id with a label and a type numbered from 1. Each tap first dismisses the
 * window and then calls the matching listener method. showPopupWindow toggles, so the same trigger
 * view both opens and closes the menu.
 */
package com.valtefen.chatlive.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valtefen.chatlive.R;

/**
 * 社区发布菜单: 四个选项, 点击后关闭并回调 onCPWClick_1..4 (发布类型 1 视频, 2 图片, 3 文字, 4 语音).
 */
public class CommunityPopWindow extends PopupWindow {

    public CommunityPopWindow(Activity context, final CPWClickListener listener) {
        // The last argument makes the popup focusable, so it takes input focus while shown.
        super(LayoutInflater.from(context).inflate(R.layout.pop_community_release, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background is set along with outside-touchable. On older Android versions
        // a PopupWindow needs a background before outside touches dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View view = getContentView();
        // ids and labels must keep the same length and order. Index i maps to type i + 1, so
        // cpw_text at index 2 calls onCPWClick_3.
        int[] ids = {R.id.cpw_video, R.id.cpw_picture, R.id.cpw_text, R.id.cpw_voice};
        String[] labels = {"视频", "图片", "文字", "语音"};
        for (int i = 0; i < ids.length; i++) {
            final int type = i + 1;
            TextView item = (TextView) view.findViewById(ids[i]);
            item.setText(labels[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal happens before the callback, so the menu is already closed when
                    // the listener starts its action.
                    dismiss();
                    // Any type past 3 falls through to onCPWClick_4.
                    if (type == 1) listener.onCPWClick_1();
                    else if (type == 2) listener.onCPWClick_2();
                    else if (type == 3) listener.onCPWClick_3();
                    else listener.onCPWClick_4();
                }
            });
        }
    }

    /**
     * 显示在 parent 下方; 已显示时再点一次则关闭.
     */
    public void showPopupWindow(View parent) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(parent);
        }
    }

    public interface CPWClickListener {
        void onCPWClick_1();

        void onCPWClick_2();

        void onCPWClick_3();

        void onCPWClick_4();
    }
}
