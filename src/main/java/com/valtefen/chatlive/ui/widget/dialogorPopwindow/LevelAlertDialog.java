package com.valtefen.chatlive.ui.widget.dialogorPopwindow;

import android.content.Context;

/**
 * 医院等级选择弹窗.
 */
public class LevelAlertDialog extends SalaryAlertDialog {
    private static final String[] LEVELS = {"三级甲等", "三级乙等", "三级丙等", "二级甲等", "二级乙等", "二级丙等",
            "一级甲等", "一级乙等", "一级丙等"};

    public LevelAlertDialog(Context context) {
        super(context);
        setData(LEVELS);
    }

    @Override
    public LevelAlertDialog builder() {
        // Overridden so the chained call returns LevelAlertDialog.
        super.builder();
        return this;
    }
}
