/*
 * Ring progress view. It draws a full grey circle with a round-capped colored arc on top, and
 * redraws whenever the total or the current value changes.
 */
package com.valtefen.chatlive.ui.widget.exchange;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度: 灰色底环上画 progress / totalProgress 的彩色弧 (从顶部顺时针).
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private int totalProgress = 100;
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width is 10 dp converted to pixels, shared by both rings.
        float width = 10 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(width);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.parseColor("#29CCDD"));
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = backPaint.getStrokeWidth() / 2;
        // Insets the oval by half the stroke, so the ring's outer edge stays inside the view.
        rectF.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rectF, 0, 360, false, backPaint);
        // Skips the arc when the total is 0 or less, which avoids dividing by zero.
        if (totalProgress > 0) {
            // The arc starts at -90 degrees, the top, and progress is capped at the total. Float
            // math keeps fractions: 25 of 100 sweeps 90 degrees, and 1 of 3 sweeps 120.
            canvas.drawArc(rectF, -90, 360f * Math.min(progress, totalProgress) / totalProgress, false, progPaint);
        }
    }
}
