package com.valtefen.chatlive.utils;

import android.content.Context;

import com.valtefen.chatlive.Interface.MapLoiIml;

/**
 * Stand-in for the location of the map SDK (a device service not rebuilt): it never finds a
 * place and reports that to the listener.
 */
public class MapUtil {

    private MapLoiIml mListener;

    public MapUtil(Context context, MapLoiIml listener) {
        mListener = listener;
    }

    /** Starts locating. */
    public void LoPoi() {
        // Answers with a failure at once, on the caller's thread, and only while a listener is
        // set.
        if (mListener != null) mListener.onMapFail("no location");
    }

    /** Stops locating; no more results reach the listener. */
    public void destroy() {
        // After this, LoPoi does nothing.
        mListener = null;
    }
}
