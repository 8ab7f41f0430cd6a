package com.valtefen.chatlive.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Same pager as ui.widget.exchange.NoScrollViewPager, under the name MyAlbumActivity binds.
 */
public class NoScrollViewPager extends com.valtefen.chatlive.ui.widget.exchange.NoScrollViewPager {

    /**
     * This only forwards both constructors. All behaviour comes from the exchange superclass.
     */
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
