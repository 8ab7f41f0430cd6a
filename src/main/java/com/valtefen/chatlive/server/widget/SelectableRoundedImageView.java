/*
 * Clips the image to the view's full bounds with corners rounded by 6dp, converted to pixels for
 * the screen.
 */
package com.valtefen.chatlive.server.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView with rounded corners (6dp).
 */
public class SelectableRoundedImageView extends ImageView {

    private Path mPath = new Path();
    private RectF mRect = new RectF();

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Worked out on each draw from the display density; at density 2.0 the radius is 12
        // pixels.
        float radius = 6 * getResources().getDisplayMetrics().density;
        mRect.set(0, 0, getWidth(), getHeight());
        // The path and rectangle are reused for every frame, so the old shape is cleared first.
        mPath.reset();
        mPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
