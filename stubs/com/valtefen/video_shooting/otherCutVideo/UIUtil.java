package com.valtefen.video_shooting.otherCutVideo;

import android.content.Context;

/**
 * Stand-in for the video-shooting module's UIUtil, which is not part of this code: dp to px.
 */
public class UIUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
