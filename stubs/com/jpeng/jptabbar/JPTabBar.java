/*
 * Tabs come only from the titles and icons set in code before generate(); unlike the library's
 * JPTabBar, it reads no layout attributes, so title colors, text and icon sizes and the badge look
 * are fixed here.
 */
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the JPTabBar library's JPTabBar: a row of tabs (icon, title, badge); a click on a tab
 * selects it, a click on a badge clears it.
 */
public class JPTabBar extends LinearLayout {

    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int SELECTED_COLOR = 0xFF29CCDD;

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private ImageView[] iconViews = new ImageView[0];
    private TextView[] titleViews = new TextView[0];
    private TextView[] badgeViews = new TextView[0];
    private int selectPosition;
    private boolean gradientEnable;
    private boolean pageAnimateEnable;
    private OnTabSelectListener tabListener;
    private BadgeDismissListener dismissListener;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        normalIcons = icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        selectedIcons = icons;
        return this;
    }

    /** 按标题和图标生成各个 Tab，第一个为选中 */
    public void generate() {
        removeAllViews();
        int count = titles.length;
        iconViews = new ImageView[count];
        titleViews = new TextView[count];
        badgeViews = new TextView[count];
        for (int i = 0; i < count; i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout content = new LinearLayout(getContext());
            content.setOrientation(VERTICAL);
            content.setGravity(Gravity.CENTER);
            iconViews[i] = new ImageView(getContext());
            content.addView(iconViews[i], new LayoutParams(dp(24), dp(24)));
            titleViews[i] = new TextView(getContext());
            titleViews[i].setText(titles[i]);
            titleViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            content.addView(titleViews[i]);
            tab.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));

            badgeViews[i] = new TextView(getContext());
            badgeViews[i].setTextColor(Color.WHITE);
            badgeViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badgeViews[i].setGravity(Gravity.CENTER);
            badgeViews[i].setMinWidth(dp(8));
            badgeViews[i].setMinHeight(dp(8));
            GradientDrawable red = new GradientDrawable();
            red.setColor(Color.RED);
            red.setCornerRadius(dp(8));
            badgeViews[i].setBackground(red);
            badgeViews[i].setVisibility(GONE);
            // A click on the badge hides it and reports the dismissal here, whereas in the
            // library's JPTabBar the user drags the badge away to dismiss it.
            badgeViews[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(GONE);
                    if (dismissListener != null) {
                        dismissListener.onDismiss(position);
                    }
                }
            });
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = dp(16);
            tab.addView(badgeViews[i], badgeParams);

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectTab(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selectPosition = 0;
        showSelection();
    }

    /** 选中某个 Tab：先问监听器是否拦截，再切换并回调 onTabSelect */
    public void setSelectTab(int index) {
        if (tabListener != null && tabListener.onInterruptSelect(index)) {
            return;
        }
        selectPosition = index;
        showSelection();
        if (tabListener != null) {
            tabListener.onTabSelect(index);
        }
    }

    private void showSelection() {
        for (int i = 0; i < titleViews.length; i++) {
            boolean selected = i == selectPosition;
            int[] icons = selected ? selectedIcons : normalIcons;
            if (i < icons.length) {
                iconViews[i].setImageResource(icons[i]);
            }
            titleViews[i].setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            if (selected && gradientEnable) {
                titleViews[i].setAlpha(0.4f);
                titleViews[i].animate().alpha(1f).setDuration(200).start();
            }
            if (selected && pageAnimateEnable) {
                iconViews[i].setScaleX(0.8f);
                iconViews[i].setScaleY(0.8f);
                iconViews[i].animate().scaleX(1f).scaleY(1f).setDuration(200).start();
            }
        }
    }

    /** text 为空时显示一个小红点；animate 为 true 时徽章弹出 */
    public void showBadge(int position, String text, boolean animate) {
        TextView badge = badgeViews[position];
        badge.setText(text);
        int pad = text.isEmpty() ? 0 : dp(4);
        badge.setPadding(pad, 0, pad, 0);
        badge.setVisibility(VISIBLE);
        if (animate) {
            badge.setScaleX(0f);
            badge.setScaleY(0f);
            badge.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }

    /** 颜色渐变：选中的标题颜色淡入 */
    public void setGradientEnable(boolean enable) {
        gradientEnable = enable;
    }

    /** 切换时选中图标的缩放动画 */
    public void setPageAnimateEnable(boolean enable) {
        pageAnimateEnable = enable;
    }

    public void setTabListener(OnTabSelectListener listener) {
        tabListener = listener;
    }

    public void setDismissListener(BadgeDismissListener listener) {
        dismissListener = listener;
    }

    /** 图标与 Tab 顶部的距离 */
    public void setTabMargin(int margin) {
        for (ImageView icon : iconViews) {
            ((LayoutParams) icon.getLayoutParams()).topMargin = margin;
            icon.requestLayout();
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
