/*
 * Shows each spec group of a product as a row made of the group name and a three-column grid of
 * its items, which a GoodsAttrAdapter draws. Each row contains its own nested RecyclerView. Every
 * bind gives that nested list a new layout manager and a new adapter for the group's spec_items,
 * so a recycled row never shows the previous group's items.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_shopping.bean.GoodsInfoBean;

import java.util.List;

public class GoodsSpaceAdapter extends RecyclerView.Adapter<GoodsSpaceAdapter.SpaceViewHolder> {

    private Context context;
    private List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean> attrBeans;

    public GoodsSpaceAdapter(Context context, List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean> attrBeans) {
        this.context = context;
        this.attrBeans = attrBeans;
    }

    @NonNull
    @Override
    public SpaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_type, parent, false);
        return new SpaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpaceViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvType.setText(attrBeans.get(position).getGroup_name());
        GoodsAttrAdapter goodsAttrAdapter = new GoodsAttrAdapter(context, attrBeans.get(position).getSpec_items());
        // 3 is the column count, so a group with 7 items fills rows of 3, 3 and 1.
        holder.rvTypes.setLayoutManager(new GridLayoutManager(context, 3));
        holder.rvTypes.setAdapter(goodsAttrAdapter);
        goodsAttrAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn until groups are supplied.
        return attrBeans == null ? 0 : attrBeans.size();
    }

    class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.rvTypes)
        RecyclerView rvTypes;

        public SpaceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
