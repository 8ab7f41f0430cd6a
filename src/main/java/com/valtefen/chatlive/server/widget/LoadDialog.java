/*
 * Keeps at most one waiting dialog in a static field: show replaces any visible dialog with a new
 * one for the given context, and dismiss hides it and clears the field.
 */
package com.valtefen.chatlive.server.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The waiting spinner shown over a screen while a request runs: show(context) / dismiss(context).
 */
public class LoadDialog extends Dialog {

    private static LoadDialog loadDialog;

    private LoadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        // Not cancelable, so the back key does not close it; dismiss(context) is what ends it.
        setCancelable(false);
    }

    public static void show(Context context) {
        // The earlier dialog is closed first, so a second show call does not leave two spinners on
        // screen.
        if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();
        loadDialog = new LoadDialog(context);
        loadDialog.show();
    }

    /** Hides the spinner. */
    public static void dismiss(Context context) {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        // Cleared even when nothing was showing, so the static field stops referring to the dialog
        // and its context.
        loadDialog = null;
    }
}
