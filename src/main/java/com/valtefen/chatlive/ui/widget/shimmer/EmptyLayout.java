/*
 * Shows one centred status text over the content area: setEmptyStatus picks the text and whether
 * tapping it retries, then shows the layout, and hide removes it from layout. The one click
 * listener is wired once in the constructor and reads retryListener only when tapped, so the
 * listener can be set or replaced at any time.
 */
package com.valtefen.chatlive.ui.widget.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 空页面: setEmptyStatus 显示状态文字 (1003 网络异常, 点击重试; 其他为暂无数据), hide 隐藏.
 */
public class EmptyLayout extends FrameLayout {
    public static final int STATUS_NO_NET = 1003;
    private TextView tvEmpty;
    private OnRetryListener retryListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvEmpty = new TextView(context);
        // The text is the only child and is centred both ways, so it stays in the middle whatever
        // size the layout takes.
        addView(tvEmpty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tvEmpty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on the retry text does nothing.
                if (retryListener != null) retryListener.onRetry();
            }
        });
    }

    public void setEmptyStatus(int status) {
        tvEmpty.setText(status == STATUS_NO_NET ? "网络异常, 点击重试" : "暂无数据");
        // Only the no-network state is clickable, so a tap on the no-data text never reaches the
        // retry listener.
        tvEmpty.setClickable(status == STATUS_NO_NET);
        // Any status makes the layout visible again after hide() set it to GONE.
        setVisibility(VISIBLE);
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void hide() {
        setVisibility(GONE);
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
