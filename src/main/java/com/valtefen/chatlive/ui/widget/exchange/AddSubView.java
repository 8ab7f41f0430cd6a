/*
 * Quantity stepper inflated from a layout with minus, value and plus views. A click on plus always
 * adds one, and a click on minus subtracts one only while the count is above 1. Each change from a
 * click updates the label first, then reports the new count with 1 for add or 2 for subtract.
 */
package com.valtefen.chatlive.ui.widget.exchange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtefen.chatlive.R;

/**
 * 数量加减控件: "-" 数量 "+"; 数量不小于 1, 每次变化回调 onNumberChange(新数量, 1 加 / 2 减).
 */
public class AddSubView extends LinearLayout implements View.OnClickListener {
    private TextView tvSub;
    private TextView tvValue;
    private TextView tvAdd;
    private int value = 1;
    private OnNumberChangerListener onNumberChangerListener;

    public AddSubView(Context context) {
        this(context, null);
    }

    public AddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_add_sub, this);
        tvSub = (TextView) findViewById(R.id.tv_sub);
        tvValue = (TextView) findViewById(R.id.tv_value);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        tvSub.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        // Shows the starting count of 1.
        setValue(value);
    }

    public void setValue(int value) {
        // Sets the count and its label directly, without notifying the listener.
        this.value = value;
        tvValue.setText(String.valueOf(value));
    }

    @Override
    public void onClick(View v) {
        if (v == tvAdd) {
            setValue(value + 1);
            // value already holds the new count when the listener is called.
            if (onNumberChangerListener != null) onNumberChangerListener.onNumberChange(value, 1);
        } else if (value > 1) {
            // Only plus and minus carry this listener, so reaching here means minus; once the
            // count is 1 or less, the click is ignored and nothing is reported.
            setValue(value - 1);
            if (onNumberChangerListener != null) onNumberChangerListener.onNumberChange(value, 2);
        }
    }

    public void setOnNumberChangerListener(OnNumberChangerListener onNumberChangerListener) {
        this.onNumberChangerListener = onNumberChangerListener;
    }

    public interface OnNumberChangerListener {
        void onNumberChange(int value, int way);
    }
}
