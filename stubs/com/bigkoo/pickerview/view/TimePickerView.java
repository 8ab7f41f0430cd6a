/*
 * The wheels here are platform NumberPickers, and the title has no text because this builder
 * offers no way to set one; the library draws its own wheel views and lets the title be set.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for the PickerView library's TimePickerView: a dialog with a wheel for each shown part of
 * the date (kept inside the range), a cancel and a confirm button; confirm hands the date to the listener.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final TimePickerBuilder options;
    /**
     * The picker starts at the moment it was made, since this builder has no setDate, which the
     * library offers.
     */
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    /** 显示选择器，v 为触发的控件，确认时回传给监听器 */
    public void show(final View v) {
        final Dialog dialog = new Dialog(options.context);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);

        LinearLayout titleBar = new LinearLayout(options.context);
        titleBar.setBackgroundColor(options.titleBgColor);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(options.context);
        cancel.setText("取消");
        cancel.setTextColor(options.cancelColor);
        cancel.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(options.context);
        title.setTextColor(options.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(options.context);
        submit.setText("确定");
        submit.setTextColor(options.submitColor);
        submit.setPadding(pad, pad, pad, pad);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar);

        View divider = new View(options.context);
        divider.setBackgroundColor(options.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(options.context);
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i] = null;
            if (!options.type[i]) {
                continue;
            }
            final int index = i;
            pickers[i] = new NumberPicker(options.context);
            pickers[i].setTextColor(options.textColorCenter);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onPicked(index, newVal);
                }
            });
            wheels.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        clamp();
        updatePickers();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (options.cancelListener != null) {
                    options.cancelListener.onClick(view);
                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                options.timeSelectListener.onTimeSelect(selected.getTime(), v);
            }
        });
        dialog.setContentView(root);
        dialog.getWindow().setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        dialog.show();
    }

    /** One wheel turned: the day is kept inside the new month, the date inside the range. */
    private void onPicked(int index, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(FIELDS[index], index == 1 ? value - 1 : value);
        if (index != 2) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp();
        updatePickers();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    private void clamp() {
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    private void updatePickers() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) {
                continue;
            }
            // Months and days are not narrowed in the first or last year of the range, unlike the
            // library's wheels; a date outside the range is pulled back by clamp after the turn.
            int min = i == 0 ? (options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900)
                    : i == 1 || i == 2 ? 1 : 0;
            int max = i == 0 && options.endDate != null ? options.endDate.get(Calendar.YEAR)
                    : i == 2 ? selected.getActualMaximum(Calendar.DAY_OF_MONTH) : MAX[i];
            pickers[i].setMinValue(min);
            pickers[i].setMaxValue(max);
            pickers[i].setValue(i == 1 ? selected.get(Calendar.MONTH) + 1 : selected.get(FIELDS[i]));
        }
    }
}
