/*
 * Builds the rows as a plain ArrayAdapter's text views, unlike the library's adapter, which
 * extends its own base adapter.
 */
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wx.wheelview.widget.WheelView;

/**
 * Stand-in for the WheelView library's ArrayWheelAdapter: one centred row of text per item of the wheel data.
 */
public class ArrayWheelAdapter<T> extends ArrayAdapter<T> {

    public ArrayWheelAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        row.setGravity(Gravity.CENTER);
        int height = (int) (WheelView.ITEM_HEIGHT_DP * getContext().getResources().getDisplayMetrics().density + 0.5f);
        row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        row.setText(String.valueOf(getItem(position)));
        return row;
    }
}
