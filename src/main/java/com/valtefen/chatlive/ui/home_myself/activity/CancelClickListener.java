/*
 * Click listener that cancels the dialog given at construction. The activity passed with it is
 * stored, but onClick only calls cancel on the dialog.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {


    final CertificationActivity activity;

    final Dialog bottomDialog;

    CancelClickListener(CertificationActivity certificationactivity, Dialog dialog) {
        activity = certificationactivity;
        bottomDialog = dialog;
    }


    @Override
    public void onClick(View view) {
        bottomDialog.cancel();
    }
}
