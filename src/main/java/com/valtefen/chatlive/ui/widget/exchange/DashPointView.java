/*
 * Page indicator implementing the banner library's Indicator interface. The banner reports the
 * page count and the selected page, and the view measures and draws one row of rounded shapes from
 * those two values. Unselected pages are drawn as dots and the selected one as a wider pill in the
 * select color.
 */
package com.valtefen.chatlive.ui.widget.exchange;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.to.aboomy.banner.Indicator;

/**
 * 轮播图指示器: 每页一个圆点, 当前页画成一段短横线 (选中颜色由 setPointSelectColor 设置).
 */
public class DashPointView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    /**
     * Dot size, 6 dp in pixels; it also sets the row height and the gap between shapes.
     */
    private final float point;
    private int count;
    private int current;
    private int selectColor = Color.WHITE;
    private int normalColor = Color.parseColor("#88FFFFFF");

    public DashPointView(Context context) {
        this(context, null);
    }

    public DashPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        point = 6 * getResources().getDisplayMetrics().density;
    }

    public void setPointSelectColor(int color) {
        selectColor = color;
        invalidate();
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        // Layout is requested because the measured width depends on the count.
        count = pagerCount;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 横线占 3 个点宽, 点之间空 1 个点宽
        int width = count == 0 ? 0 : (int) (point * (count * 2 + 2));
        // Dots, gaps and the pill need 2 × count + 1 dot widths, and one more is added as margin.
        // For example, 3 pages at 18 px per dot measure 144 px wide.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) point, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers the row and adds a half-dot margin; at 144 px wide with 3 pages, drawing starts
        // at 9 and the last shape ends at 135.
        float left = (getWidth() - point * (count * 2 + 2)) / 2 + point / 2;
        float top = (getHeight() - point) / 2;
        for (int i = 0; i < count; i++) {
            // The selected page spans three dot widths, and the others span one.
            float width = i == current ? point * 3 : point;
            paint.setColor(i == current ? selectColor : normalColor);
            rectF.set(left, top, left + width, top + point);
            canvas.drawRoundRect(rectF, point / 2, point / 2, paint);
            left += width + point;
        }
    }
}
