/*
 * One time value is shared by all callers, so a click anywhere blocks every other click for 500
 * ms; refused clicks do not move the time.
 */
package com.valtefen.chatlive.live.live.common.widget.gift.utils;

/**
 * 防止连点: 距上次允许的点击不到 500ms 时返回 false.
 */
public class ClickUtil {
    private static long sLastClickTime;

    public static boolean canClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < 500) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
