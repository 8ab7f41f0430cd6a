/*
 * Lists the value names of one spec group, one row each. Unlike AttrSelectAdapter, it has no click
 * handling and no selected state.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_shopping.bean.GoodsInfoBean;

import java.util.List;

/**
 * 一个规格组里的可选值, 只显示不可选.
 */
public class GoodsAttrAdapter extends RecyclerView.Adapter<GoodsAttrAdapter.AttrViewHolder> {
    private Context context;
    private List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean.SpecItemsBean> items;

    /**
     * items may be null, which shows zero rows. The list is held by reference, so later changes to
     * it show only after the adapter is notified.
     */
    public GoodsAttrAdapter(Context context, List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean.SpecItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public AttrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttrViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_attr, parent, false));
    }

    @Override
    public void onBindViewHolder(AttrViewHolder holder, int position) {
        // A null spec_value makes setText show an empty text view.
        holder.tvAttr.setText(items.get(position).getSpec_value());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class AttrViewHolder extends RecyclerView.ViewHolder {
        TextView tvAttr;

        AttrViewHolder(View itemView) {
            super(itemView);
            tvAttr = (TextView) itemView.findViewById(R.id.tvAttr);
        }
    }
}
