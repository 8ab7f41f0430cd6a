/*
 * Shows a fixed three-row list whose middle row holds the selection and snaps an item there when
 * scrolling stops; the library's wheel lets setWheelSize change the row count and can loop, while
 * this one has neither.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * Stand-in for the WheelView library's WheelView: a list of three rows; the item in the middle row is
 * the selection. Scrolling stops with an item in the middle; a tapped item moves to the middle.
 */
public class WheelView<T> extends ListView {

    public static final int ITEM_HEIGHT_DP = 40;
    private static final int WHEEL_SIZE = 3;
    private static final float TEXT_SIZE = 16;

    /** Holo draws two lines around the middle row. */
    public enum Skin {
        /**
         * Only None and Holo exist here; the library also has a Common skin.
         */
        None, Holo
    }

    public static class WheelViewStyle {
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        /** sp */
        public float selectedTextSize = TEXT_SIZE;
    }

    private final int itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<T> adapter;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private String extraText = "";
    private int extraTextColor;
    private int extraTextSize;
    private int extraMargin;
    private int currentPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setClipToPadding(false);
        setPadding(0, itemHeight * (WHEEL_SIZE / 2), 0, itemHeight * (WHEEL_SIZE / 2));
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                View middle = getChildAt(currentPosition - getFirstVisiblePosition());
                if (scrollState == SCROLL_STATE_IDLE && middle != null && middle.getTop() != getPaddingTop()) {
                    smoothScrollToPositionFromTop(currentPosition, 0, 100);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                findMiddle(firstVisibleItem);
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPosition = position;
                setSelectionFromTop(position, 0);
            }
        });
    }

    /** The item nearest the middle row becomes the selection; the rows take the style's colours and sizes. */
    private void findMiddle(int firstVisibleItem) {
        int middle = getPaddingTop() + itemHeight / 2;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(child.getTop() + child.getHeight() / 2 - middle);
            if (distance < best) {
                best = distance;
                currentPosition = firstVisibleItem + i;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            TextView row = (TextView) getChildAt(i);
            boolean selected = firstVisibleItem + i == currentPosition;
            row.setTextColor(selected ? style.selectedTextColor : style.textColor);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? style.selectedTextSize : TEXT_SIZE);
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        findMiddle(getFirstVisiblePosition());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * WHEEL_SIZE, MeasureSpec.EXACTLY));
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setWheelData(List<T> data) {
        adapter.clear();
        adapter.addAll(data);
        currentPosition = 0;
        setSelectionFromTop(0, 0);
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        requestLayout();
    }

    /** Text drawn in the middle row, margin px right of the centre (textSize in px). */
    public void setExtraText(String text, int textColor, int textSize, int margin) {
        extraText = text;
        extraTextColor = textColor;
        extraTextSize = textSize;
        extraMargin = margin;
        invalidate();
    }

    public T getSelectionItem() {
        return adapter.getItem(currentPosition);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int top = getPaddingTop();
        if (skin == Skin.Holo) {
            // The Holo lines take the selected text colour here, where the library draws them in
            // the style's holoBorderColor.
            paint.setColor(style.selectedTextColor);
            paint.setStrokeWidth(getResources().getDisplayMetrics().density);
            canvas.drawLine(0, top, getWidth(), top, paint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, paint);
        }
        if (!extraText.isEmpty()) {
            paint.setColor(extraTextColor);
            paint.setTextSize(extraTextSize);
            canvas.drawText(extraText, getWidth() / 2f + extraMargin, top + itemHeight / 2f + extraTextSize / 3f, paint);
        }
    }
}
