/*
 * Lists hot search keywords and reports a tap only as the item's position. A listener that needs
 * the keyword must index the same list that was given to the constructor.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_first.bean.HotBean;

import java.util.List;

/**
 * 热门搜索词: 每项一个关键词, 点击按位置回调.
 */
public class HotAdapter extends RecyclerView.Adapter<HotAdapter.HotViewHolder> {
    private Context context;
    /**
     * The adapter keeps the caller's list reference, so changes to that list show after the
     * adapter is notified.
     */
    private List<HotBean.DataBean> list;
    private OnHotItemClickListener onHotItemClickListener;

    public HotAdapter(Context context, List<HotBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnHotItemClickListener(OnHotItemClickListener onHotItemClickListener) {
        this.onHotItemClickListener = onHotItemClickListener;
    }

    @Override
    public HotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_keyword, parent, false));
    }

    @Override
    public void onBindViewHolder(HotViewHolder holder, final int position) {
        // A null keyword shows as empty text.
        holder.tvKeyword.setText(list.get(position).getKeyword());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHotItemClickListener != null) {
                    // With no listener set, taps are ignored.
                    onHotItemClickListener.onHotItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public interface OnHotItemClickListener {
        void onHotItemClick(int position);
    }

    class HotViewHolder extends RecyclerView.ViewHolder {
        TextView tvKeyword;

        HotViewHolder(View itemView) {
            super(itemView);
            tvKeyword = (TextView) itemView.findViewById(R.id.tvKeyword);
        }
    }
}
