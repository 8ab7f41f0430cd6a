/*
 * Shows a row of category titles and highlights the index held in selectPosition. The caller owns
 * the selection: a tap only reports its position. The highlight moves when the caller stores a new
 * index through selectPosition(int) and refreshes the adapter.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_first.bean.WeightCategoryBean;

import java.util.List;

/**
 * 宝典二级分类标签: 选中的一项加粗变色, 点击按位置回调.
 */
public class BaoDianAdapter extends RecyclerView.Adapter<BaoDianAdapter.TitleViewHolder> {
    private Context context;
    private List<WeightCategoryBean.DataBean.ListBean.TwoListBean> list;
    /**
     * Starts at 0, so the first title is highlighted before any selection is set.
     */
    private int selectPosition;
    private OnCategoryItemClickListener onCategoryItemClickListener;

    public BaoDianAdapter(Context context, List<WeightCategoryBean.DataBean.ListBean.TwoListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the index, and nothing is redrawn until the adapter is notified. An index
     * outside the list highlights nothing.
     */
    public void selectPosition(int position) {
        selectPosition = position;
    }

    public void setOnCategoryItemClickListener(OnCategoryItemClickListener onCategoryItemClickListener) {
        this.onCategoryItemClickListener = onCategoryItemClickListener;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_baodian_title, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, final int position) {
        holder.tvTitle.setText(list.get(position).getName());
        // Color and bold are set in both branches because holders are recycled; setting them only
        // for the selected item would leave stale highlights.
        holder.tvTitle.setTextColor(position == selectPosition ? Color.parseColor("#29CCDD") : Color.parseColor("#333333"));
        holder.tvTitle.getPaint().setFakeBoldText(position == selectPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCategoryItemClickListener != null) {
                    // The position is captured at bind time, so it matches the list only while the
                    // list is unchanged since the last notify.
                    onCategoryItemClickListener.onTitleItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnCategoryItemClickListener {
        void onTitleItemClick(int position);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }
    }
}
