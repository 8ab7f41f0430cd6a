/*
 * Base for the wheel dialogs. The caller sets the options, then builder inflates the dialog frame
 * and adds one wheel; after that the title and buttons can be set and show called. Subclasses
 * reuse createDialog, addWheel and setWheelValues to add more columns, and keep their first column
 * in the shared wheel field that getDateStr reads.
 */
package com.valtefen.chatlive.ui.widget.dialogorPopwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valtefen.chatlive.R;

/**
 * 仿 iOS 的滚轮选择弹窗: setData 给出选项, builder 建好弹窗, 确定后 getDateStr 返回选中的一项.
 * 其他滚轮弹窗 (等级, 年龄, 日期, 城市) 在它上面加自己的滚轮.
 */
public class SalaryAlertDialog {
    protected Context context;
    protected Dialog dialog;
    /**
     * First column; it stays null until builder runs.
     */
    protected NumberPicker wheel;
    /**
     * Starts empty, so getDateStr returns "" when no options were set.
     */
    protected String[] data = new String[0];
    private TextView txt_title;
    private LinearLayout lLayout_wheel;
    private Button btn_neg;
    private Button btn_pos;

    public SalaryAlertDialog(Context context) {
        this.context = context;
    }

    public SalaryAlertDialog setData(String[] data) {
        this.data = data;
        return this;
    }

    public SalaryAlertDialog builder() {
        // Both steps must come before setTitle or the button setters, which use the views found in
        // createDialog.
        createDialog();
        wheel = addWheel(data);
        return this;
    }

    /**
     * 弹窗外框: 标题, 滚轮区, 取消/确定两个按钮 (都会先关闭弹窗).
     */
    protected void createDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_wheel_alert_dialog);
        txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        lLayout_wheel = (LinearLayout) dialog.findViewById(R.id.lLayout_wheel);
        btn_neg = (Button) dialog.findViewById(R.id.btn_neg);
        btn_pos = (Button) dialog.findViewById(R.id.btn_pos);
    }

    /**
     * 在滚轮区加一列滚轮, 宽度与其他列平分.
     */
    protected NumberPicker addWheel(String[] values) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the picker's input field from taking focus, so the user scrolls rather than types.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setWheelValues(picker, values);
        // Zero width with weight 1 gives each wheel an equal share; three wheels each get a third.
        lLayout_wheel.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    protected void setWheelValues(NumberPicker picker, String[] values) {
        // The labels are dropped before the range changes, so the picker never pairs the new range
        // with the previous array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // An empty array still yields the range 0..0, shown without labels.
        picker.setMaxValue(Math.max(values.length - 1, 0));
        picker.setDisplayedValues(values.length == 0 ? null : values);
        // Every reload returns the wheel to its first entry.
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    public SalaryAlertDialog setTitle(String title) {
        txt_title.setText(title);
        return this;
    }

    public SalaryAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        btn_neg.setText(text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling the listener, which must not be null because it is
                // invoked without a check.
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    public SalaryAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        btn_pos.setText(text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * 选中的一项; 没有选项时为空串.
     */
    public String getDateStr() {
        // The index comes from the wheel, whose range was set from this same array.
        return data.length == 0 ? "" : data[wheel.getValue()];
    }

    public void show() {
        dialog.show();
    }
}
