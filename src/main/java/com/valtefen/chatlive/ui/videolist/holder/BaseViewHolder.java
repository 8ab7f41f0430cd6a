/*
 * Base for the feed-row holders, typed by the row model. Subclasses look up their views once in
 * the constructor. onBind can run many times on one holder as RecyclerView recycles rows, so it
 * must reset everything it shows.
 */
package com.valtefen.chatlive.ui.videolist.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valtefen.chatlive.ui.videolist.CommunityClickListener;
import com.valtefen.chatlive.ui.videolist.model.BaseItem;

/**
 * 动态列表的 holder: onBind 显示第 position 行, 点击交给 listener.
 */
public abstract class BaseViewHolder<T extends BaseItem> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position, T item, CommunityClickListener listener);
}
