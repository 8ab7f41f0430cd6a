/*
 * TextView that sets the default bold typeface; the one-argument constructor funnels into the
 * two-argument one, so both paths get bold text.
 */
package com.valtefen.chatlive.ui.widget.exchange;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 海报上的粗体文字.
 */
public class HKYTextView extends TextView {

    public HKYTextView(Context context) {
        this(context, null);
    }

    public HKYTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
