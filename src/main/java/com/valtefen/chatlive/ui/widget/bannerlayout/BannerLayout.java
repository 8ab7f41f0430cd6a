/*
 * A FrameLayout that adds only the two standard constructors and a callback type for reporting a
 * clicked item by its index.
 */
package com.valtefen.chatlive.ui.widget.bannerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 轮播图容器; BannerAdapter 通过 OnBannerItemClickListener 报告点击的图片下标.
 */
public class BannerLayout extends FrameLayout {

    public BannerLayout(Context context) {
        super(context);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Implementers receive the index of the tapped item.
     */
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
