/*
 * Year and month picker with two wheels. The constructor fills the last ten years and a month list
 * whose index 0 means the whole year. builder selects the current year and month, and getDateStr
 * formats the selection.
 */
package com.valtefen.chatlive.ui.widget.dialogorPopwindow;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 年月选择弹窗: 近 10 年, 月份可选 "全年"; getDateStr 返回 "yyyy-MM-01", 选全年时只返回 "yyyy".
 */
public class IOSDateAlertDialog extends SalaryAlertDialog {
    private String[] years = new String[10];
    private String[] months = new String[13];
    private NumberPicker monthWheel;

    public IOSDateAlertDialog(Context context) {
        super(context);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < years.length; i++) {
            // With current year Y, the entries run from Y - 9 at index 0 to Y at index 9.
            years[i] = String.valueOf(year - years.length + 1 + i);
        }
        months[0] = "全年";
        for (int i = 1; i < months.length; i++) {
            // Months are zero-padded, so index 3 is "03" and index 12 is "12".
            months[i] = i > 9 ? String.valueOf(i) : "0" + i;
        }
    }

    @Override
    public IOSDateAlertDialog builder() {
        createDialog();
        wheel = addWheel(years);
        wheel.setValue(years.length - 1);
        monthWheel = addWheel(months);
        // Calendar.MONTH counts from 0, while index 0 here is the whole year, hence the + 1.
        monthWheel.setValue(Calendar.getInstance().get(Calendar.MONTH) + 1);
        return this;
    }

    @Override
    public String getDateStr() {
        String year = years[wheel.getValue()];
        if (monthWheel.getValue() == 0) {
            return year;
        }
        // Year index 9 with month index 3 gives "Y-03-01".
        return year + "-" + months[monthWheel.getValue()] + "-01";
    }
}
