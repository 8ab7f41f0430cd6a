/*
 * Adds a bottom gap of 8dp, converted to pixels once for the device's density, under every item of
 * a RecyclerView.
 */
package com.valtefen.chatlive.ui.widget.shimmer;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间留 8dp 的间隔 (加在每项下方).
 */
public class PaddingItemDecoration3 extends RecyclerView.ItemDecoration {
    private final int padding;

    public PaddingItemDecoration3(Context context) {
        // The density is the scale from dp to px, so on a density-2 screen the gap is 16px; the
        // cast truncates any fraction.
        padding = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap goes under every item, the last one included, and nothing is added above or
        // beside any item.
        outRect.set(0, 0, 0, padding);
    }
}
