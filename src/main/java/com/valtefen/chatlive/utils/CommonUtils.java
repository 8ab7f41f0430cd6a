/*
 * Small static helpers for unit conversion, image addresses, screen width and closing the
 * keyboard. Each reads only what it is given plus Const.getDomain(), and keeps no state between
 * calls.
 */
package com.valtefen.chatlive.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valtefen.chatlive.Const;

public class CommonUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating: 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5, not 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Full address of an image: a path of the server ("upload/a.jpg") is put on Const.getDomain(),
     * a full address stays as it is.
     */
    public static String getUrl(String path) {
        // Null or empty paths come back unchanged, so the caller still receives null or "".
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) return path;
        // The slash is added only when missing, so "a.jpg" and "/a.jpg" both become the domain
        // followed by "/a.jpg".
        return Const.getDomain() + (path.startsWith("/") ? path : "/" + path);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to close the keyboard from, so nothing
        // happens.
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
