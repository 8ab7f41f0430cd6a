package com.to.aboomy.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stand-in for the aboomy banner library's ScaleInTransformer: the page in the middle is full size,
 * its neighbours are shown smaller.
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
