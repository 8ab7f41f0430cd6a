/*
 * Final guide step for the com.binioter.guideview library. It shows a white text label below and
 * centered on the highlighted view, and the label pulses its opacity while shown.
 */
package com.valtefen.chatlive.ui.widget.exchange;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.binioter.guideview.Component;

/**
 * 首页引导最后一步: 轮播图下方闪烁的说明文字.
 */
public class LottieComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        TextView textView = new TextView(inflater.getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setText("点击轮播图查看最新活动");
        // Fades between full and 30% opacity, 800 ms each way, repeating forever; the animation
        // starts on the view before it is returned.
        AlphaAnimation animation = new AlphaAnimation(1f, 0.3f);
        animation.setDuration(800);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        textView.startAnimation(animation);
        return textView;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // Uses the same offset of 10 below the anchor as the other guide steps.
        return 10;
    }
}
