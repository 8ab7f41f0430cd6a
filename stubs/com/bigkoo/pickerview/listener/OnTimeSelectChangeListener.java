package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Stand-in for the PickerView library's OnTimeSelectChangeListener: hears every turn of the wheels.
 */
public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
