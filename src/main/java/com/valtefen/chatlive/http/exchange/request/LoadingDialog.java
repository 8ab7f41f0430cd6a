/*
 * Shows a bare spinner with no title; the back key and touches cannot close it, so the caller must
 * dismiss it.
 */
package com.valtefen.chatlive.http.exchange.request;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Waiting dialog: a spinner while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
