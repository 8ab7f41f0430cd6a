/*
 * Shows the pages in a plain ViewPager that turns on its own while attached and untouched, and
 * tells the indicator the page shown; unlike the library's Banner, it builds no extra pages for
 * endless looping.
 */
package com.to.aboomy.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the aboomy banner library's Banner: a ViewPager whose pages are built by a
 * HolderCreator, turning on its own every auto turning time, and telling an Indicator the page.
 */
public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> pages = new ArrayList<>();
    private HolderCreator holderCreator;
    private Indicator indicator;
    private long autoTurningTime = 3000;

    private final Runnable autoTurning = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                // The modulo takes the last page back to page 0, so the pager scrolls back across
                // every page, where the library's looping banner goes on forward.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
                handler.postDelayed(this, autoTurningTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setOverScrollMode(getOverScrollMode());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
    }

    /** The pager inside scrolls, so it takes the mode (the View constructor calls this before the pager exists). */
    @Override
    public void setOverScrollMode(int overScrollMode) {
        super.setOverScrollMode(overScrollMode);
        if (viewPager != null) {
            viewPager.setOverScrollMode(overScrollMode);
        }
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    /** attachToRoot: true puts the indicator view at the bottom of the banner; false leaves it where the layout has it. */
    public Banner setIndicator(Indicator indicator, boolean attachToRoot) {
        this.indicator = indicator;
        if (attachToRoot) {
            addView((View) indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        return this;
    }

    /** 两侧露出相邻页面 tlWidth 宽，页面之间间隔 pageMargin */
    public Banner setPageMargin(int tlWidth, int pageMargin) {
        setClipChildren(false);
        viewPager.setClipToPadding(false);
        viewPager.setPadding(tlWidth + pageMargin, 0, tlWidth + pageMargin, 0);
        viewPager.setPageMargin(pageMargin);
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /** Shows the items, one page each, and starts turning. */
    public void setPages(List<?> items) {
        pages.clear();
        pages.addAll(items);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = holderCreator.createView(getContext(), position, pages.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) {
            indicator.initIndicatorCount(pages.size());
            indicator.onPageSelected(0);
        }
        startTurning();
    }

    private void startTurning() {
        handler.removeCallbacks(autoTurning);
        if (pages.size() > 1 && autoTurningTime > 0 && isAttachedToWindow()) {
            handler.postDelayed(autoTurning, autoTurningTime);
        }
    }

    /** 手指按下时暂停轮播，抬起后继续 */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(autoTurning);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoTurning);
        super.onDetachedFromWindow();
    }
}
