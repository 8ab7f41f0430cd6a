/*
 * A thin pass-through: buildViewHolder hands parent, viewType and screenWidth unchanged to
 * videolist's ViewHolderFactory and returns its holder, so any new view type must be added there.
 */
package com.valtefen.chatlive.ui.exchange.holder;

import android.view.ViewGroup;

import com.valtefen.chatlive.ui.videolist.holder.BaseViewHolder;
import com.valtefen.chatlive.ui.videolist.holder.ViewHolderFactory;
import com.valtefen.chatlive.ui.videolist.model.BaseItem;

/**
 * 医生主页动态列表 (NewPicBean 1, NewVideoBean 2, BottomItem) 的 holder, 与社区动态用同一套.
 */
public class NewViewHolderFactory {

    public static BaseViewHolder<? extends BaseItem> buildViewHolder(ViewGroup parent, int viewType, int screenWidth) {
        return ViewHolderFactory.buildViewHolder(parent, viewType, screenWidth);
    }
}
