/*
 * Clips its children to a rounded rectangle. The path is rebuilt on each size change, and
 * dispatchDraw applies it around the children's drawing only. The layout's own background is drawn
 * before dispatchDraw, so it is not clipped.
 */
package com.valtefen.chatlive.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 圆角 FrameLayout: 子 View 按 10dp 圆角裁剪.
 */
public class RoundFrameLayout extends FrameLayout {
    private final Path path = new Path();
    private final float radius;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10dp converted to pixels, for example 30px at density 3.
        radius = 10 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is reset first. Otherwise the old rectangle would remain in it as a second
        // shape.
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Save and restore limit the clip to the children, so whatever is drawn after them is not
        // clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
