package com.valtefen.chatlive.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyDateutils {

    /**
     * Time for display: a unix time in seconds ("1717243200") becomes "2024-06-01 20:00"; a time
     * already written out is shown as it is.
     */
    public static String timet(String time) {
        // Only all-digit text is converted; null, "" and text with any other character come back
        // unchanged.
        if (time == null || !time.matches("\\d+")) return time;
        // Formats in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(time) * 1000L));
    }
}
