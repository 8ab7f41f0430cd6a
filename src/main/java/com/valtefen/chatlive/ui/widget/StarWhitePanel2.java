/*
 * Freehand drawing view. Touches build one Path per stroke, and onDraw paints white and then
 * redraws every stored path. Strokes are kept for the view's whole life, since nothing in the
 * class removes them.
 */
package com.valtefen.chatlive.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 白板: 手指划过的轨迹画成黑色线条, 每一笔保存为一条 Path.
 */
public class StarWhitePanel2 extends View {
    private final List<Path> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StarWhitePanel2(Context context) {
        this(context, null);
    }

    public StarWhitePanel2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 4dp converted to pixels, for example 12px at density 3. Round caps make single taps show
        // as dots.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN and MOVE change the paths. UP, CANCEL and other actions fall through to the
        // redraw.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(event.getX(), event.getY());
                paths.add(path);
                break;
            case MotionEvent.ACTION_MOVE:
                // MOVE extends the most recent path, which the preceding DOWN created.
                paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
                break;
        }
        invalidate();
        // Returning true for every event, including DOWN, keeps the following MOVE events coming
        // to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each frame clears to white and redraws all paths from the start, so drawing cost grows
        // with the number of strokes.
        canvas.drawColor(Color.WHITE);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
    }
}
