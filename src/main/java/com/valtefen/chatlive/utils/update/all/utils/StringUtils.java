package com.valtefen.chatlive.utils.update.all.utils;

import android.text.TextUtils;

public class StringUtils {

    /** null becomes "", anything else stays as it is (no trim). */
    public static String convertNullNoTrim(String str) {
        return str == null ? "" : str;
    }

    /** "08" -> 8; text that is not a number counts as 0. */
    public static int convertString2Count(String str) {
        try {
            // null throws inside the try and also gives 0; " 12 " gives 12, "1.5" gives 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
