package com.yuyh.library.imgsel.utils;

import android.util.Log;

/**
 * Stand-in for the image selector library's LogUtils: writes to the Android log.
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
