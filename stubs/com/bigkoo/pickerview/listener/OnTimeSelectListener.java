package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for the PickerView library's OnTimeSelectListener: gets the time confirmed in the picker.
 */
public interface OnTimeSelectListener {

    /** v: the view the picker was shown for. */
    void onTimeSelect(Date date, View v);
}
