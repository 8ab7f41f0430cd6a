/*
 * Text view fixed to single-line marquee scrolling. A repeat limit of -1 means the scroll repeats
 * without end.
 */
package com.valtefen.chatlive.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 单行跑马灯文字: 一直当作有焦点, 所以不用点击也会滚动.
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // Only the marquee reads this override. Real focus, and which view holds it, is unchanged.
        return true;
    }
}
