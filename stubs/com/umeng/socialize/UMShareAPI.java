package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Umeng share SDK's UMShareAPI: no platform app answers back here, so a
 * returning result carries nothing for it.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Ignores the result here, unlike Umeng, which passes it on to the platform handler of the
     * share.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
