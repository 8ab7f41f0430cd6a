package com.jph.takephoto.model;

import android.app.Activity;

/**
 * Stand-in for the TakePhoto library's TContextWrap: the Activity that asks for permissions.
 */
public class TContextWrap {

    private Activity activity;

    public static TContextWrap of(Activity activity) {
        TContextWrap wrap = new TContextWrap();
        wrap.activity = activity;
        return wrap;
    }

    public Activity getActivity() {
        return activity;
    }
}
