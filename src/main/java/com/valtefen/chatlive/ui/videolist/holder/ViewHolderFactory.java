/*
 * Maps a view type to a holder and inflates its layout with attachToRoot false, because
 * RecyclerView attaches the item itself. Types 1 and 2 both get DynamicViewHolder, which tells
 * pictures from video by the item's class, not by this type. screenWidth is passed only to that
 * holder.
 */
package com.valtefen.chatlive.ui.videolist.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.videolist.model.BaseItem;

/**
 * 按 viewType 建 holder: 1 图片动态, 2 视频动态, 其他为底部 "没有更多".
 */
public class ViewHolderFactory {

    public static BaseViewHolder<? extends BaseItem> buildViewHolder(ViewGroup parent, int viewType, int screenWidth) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1 || viewType == 2) {
            return new DynamicViewHolder(inflater.inflate(R.layout.item_dynamic, parent, false), screenWidth);
        }
        // Every other value falls here, including 3 from BottomItem.
        return new BottomViewHolder(inflater.inflate(R.layout.item_dynamic_bottom, parent, false));
    }
}
