package com.youth.banner_lod.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stand-in for the banner library's AccordionTransformer: pages fold in and out like an accordion.
 */
public class AccordionTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
