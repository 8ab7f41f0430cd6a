/*
 * ImageView that follows a drag once the finger moves past the system touch slop. If the finger
 * never passes that distance, the gesture goes to ImageView's own handling, so taps still click.
 */
package com.valtefen.chatlive.ui.widget.exchange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * 可拖动的悬浮按钮: 拖动时跟手移动, 没拖动的点按仍作为点击处理.
 */
public class DragView extends ImageView {
    private float downX;
    private float downY;
    private boolean dragged;

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view's own coordinates shift as it
                // moves.
                downX = event.getRawX();
                downY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (dragged || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragged = true;
                    setTranslationX(getTranslationX() + dx);
                    setTranslationY(getTranslationY() + dy);
                    // The anchor moves to the current point, so each move adds only the new delta.
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                // Moves are consumed here whether or not a drag has started.
                return true;
            case MotionEvent.ACTION_UP:
                // After a drag, the release is consumed and the pressed state cleared, so no click
                // fires.
                if (dragged) {
                    setPressed(false);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
