/*
 * Footer row whose text is set once in the constructor and never changes. That is why onBind is
 * empty and ignores its position, item and listener.
 */
package com.valtefen.chatlive.ui.videolist.holder;

import android.view.View;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.videolist.CommunityClickListener;
import com.valtefen.chatlive.ui.videolist.model.BaseItem;

/**
 * 列表底部 "没有更多了".
 */
public class BottomViewHolder extends BaseViewHolder<BaseItem> {

    public BottomViewHolder(View itemView) {
        super(itemView);
        TextView tvBottom = (TextView) itemView.findViewById(R.id.tvBottom);
        tvBottom.setText("没有更多了");
    }

    @Override
    public void onBind(int position, BaseItem item, CommunityClickListener listener) {
    }
}
