/*
 * Inflates its layout at construction, adds it to the given parent, then lets the subclass set up
 * its views in init. canClick uses ClickUtil's one global 500 ms guard.
 */
package com.valtefen.chatlive.live.live.common.widget.gift.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtefen.chatlive.live.live.common.widget.gift.utils.ClickUtil;

/**
 * 一块界面: 构造时把 getLayoutId() 的布局加到 parentView 里, 然后调 init().
 */
public abstract class AbsViewHolder {
    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;

    public AbsViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        parentView.addView(mContentView);
        // init runs inside the superclass constructor, before the subclass's own field
        // initializers and constructor body, so fields set there are not yet set when init runs.
        init();
    }

    protected abstract int getLayoutId();

    public abstract void init();

    protected View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }
}
