/*
 * Calls View.postOnAnimation, which runs the Runnable at the next animation frame; it needs API
 * 16.
 */
package com.valtefen.chatlive.message.ui.views.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {

    public static void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}
