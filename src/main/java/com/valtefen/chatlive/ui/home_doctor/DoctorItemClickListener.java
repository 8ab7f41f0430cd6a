/*
 * Callback for the two per-row buttons in the doctor list.
 */
package com.valtefen.chatlive.ui.home_doctor;

import android.view.View;

public interface DoctorItemClickListener {

    void onTuwenClick(View view, int positon);

    void onGuahaoClick(View view, int positon);
}
