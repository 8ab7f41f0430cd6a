/*
 * Age picker built on the single-wheel dialog. The constructor fills options "1" to "100" before
 * builder runs, and builder(String) then moves the wheel to the given age.
 */
package com.valtefen.chatlive.ui.widget.dialogorPopwindow;

import android.content.Context;

/**
 * 年龄选择弹窗 (1 到 100 岁), 打开时停在当前年龄上.
 */
public class IOSAgeAlertDialog extends SalaryAlertDialog {

    public IOSAgeAlertDialog(Context context) {
        super(context);
        String[] ages = new String[100];
        for (int i = 0; i < ages.length; i++) {
            ages[i] = String.valueOf(i + 1);
        }
        setData(ages);
    }

    /**
     * @param age 当前年龄, 不是 1 到 100 的数字时停在 18 岁
     */
    public IOSAgeAlertDialog builder(String age) {
        super.builder();
        int value = 18;
        try {
            value = Integer.parseInt(age.trim());
        } catch (NumberFormatException e) {
        }
        // Age n sits at index n - 1, so "30" selects index 29; anything unparsable or outside
        // 1..100 selects index 17, which shows "18".
        wheel.setValue(value >= 1 && value <= 100 ? value - 1 : 17);
        return this;
    }

    public String getAgeStr() {
        // Reads the option at the wheel's current index from the array set in the constructor.
        return getDateStr();
    }
}
