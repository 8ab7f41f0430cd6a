/*
 * Guide-overlay component for the com.binioter.guideview library. It supplies a white 16 sp text
 * view, placed below and centered on the highlighted view, whose words come from text(), which
 * subclasses override.
 */
package com.valtefen.chatlive.ui.widget.exchange;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;

/**
 * 首页引导第一步: 健康数据卡片下方的说明.
 */
public class ComponentOne implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        TextView textView = new TextView(inflater.getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setText(text());
        return textView;
    }

    /** The words shown under the highlighted view. */
    protected String text() {
        // getView calls this each time it builds the view, so an override changes only the words.
        return "这里记录您的健康数据, 点击可完善";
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
        // Pushes the text 10 units further below the anchor.
        return 10;
    }
}
