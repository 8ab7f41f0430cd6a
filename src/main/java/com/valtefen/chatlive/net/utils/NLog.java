package com.valtefen.chatlive.net.utils;

import android.util.Log;

public class NLog {

    public static void e(String tag, Object msg) {
        // String.valueOf lets msg be any object. A null msg is logged as the text "null" instead
        // of throwing.
        Log.e(tag, String.valueOf(msg));
    }
}
