/*
 * Shows one row per spec attribute group: a title and a three-column grid of that group's items,
 * each grid driven by its own AttrSelectAdapter. Clicks in a nested grid are forwarded through the
 * single OnSpaceItemClickListener with both the group index and the item index, so a caller learns
 * which group and which item were chosen. The constructor stores the list reference it is given,
 * and a null list shows no rows. Each view holder binds its views with ButterKnife when it is
 * constructed.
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

public class SpaceSelectAdapter extends RecyclerView.Adapter<SpaceSelectAdapter.SelectViewHolder> {

    private Context context;

    private List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean> attrBeans;

    public SpaceSelectAdapter(Context context, List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean> attrBeans) {
        this.context = context;
        this.attrBeans = attrBeans;
    }

    @NonNull
    @Override
    public SpaceSelectAdapter.SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_goods_type, parent, false);
        return new SelectViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull SpaceSelectAdapter.SelectViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvType.setText(attrBeans.get(position).getGroup_name());

        // Every bind creates a fresh child adapter and GridLayoutManager, so a recycled holder's
        // grid is fully replaced with the current group's items instead of keeping the previous
        // group's state.
        AttrSelectAdapter spaceAdapter = new AttrSelectAdapter(context,attrBeans.get(position).getSpec_items());
        holder.rvTypes.setLayoutManager(new GridLayoutManager(context,3));
        holder.rvTypes.setAdapter(spaceAdapter);
        spaceAdapter.notifyDataSetChanged();

        // The outer listener field is read when the click happens, not at bind time, so a listener
        // set after rows are bound still receives clicks; while it is null, clicks are dropped.
        spaceAdapter.setOnAttrItemClickListener(new AttrSelectAdapter.OnAttrItemClickListener() {
            @Override
            public void onAttrItemClick(GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean.SpecItemsBean spaceBean, int childPosition) {
                if (onSpaceItemClickListener != null ) {
                    // position is the value captured at bind time, which the SuppressLint
                    // annotation allows, so if rows shift without a rebind the reported group
                    // index can be stale.
                    onSpaceItemClickListener.onSpaceItemClick(spaceBean,position,childPosition);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return attrBeans == null ? 0 : attrBeans.size();
    }

    private OnSpaceItemClickListener onSpaceItemClickListener;

    public void setOnSpaceItemClickListener(OnSpaceItemClickListener onSpaceItemClickListener) {
        this.onSpaceItemClickListener = onSpaceItemClickListener;
    }

    public interface OnSpaceItemClickListener {
        void onSpaceItemClick(GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean.SpecItemsBean spaceBean, int position, int childPosition);
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.rvTypes)
        RecyclerView rvTypes;

        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
