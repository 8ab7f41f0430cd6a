/*
 * Shows the values of one spec group as rows, highlighting those whose status is "0", and reports
 * taps through OnAttrItemClickListener. The adapter keeps the caller's list itself and never
 * changes an item's status. The highlight is computed only when a row binds, so after statuses
 * change the adapter must be refreshed for the highlight to move.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_shopping.bean.GoodsInfoBean;

import java.util.List;

/**
 * 选规格弹窗里一个规格组的可选值: status "0" 为选中 (高亮), 点击把该项和位置交给监听者.
 */
public class AttrSelectAdapter extends RecyclerView.Adapter<AttrSelectAdapter.AttrViewHolder> {
    private Context context;
    private List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean.SpecItemsBean> items;
    private OnAttrItemClickListener onAttrItemClickListener;

    /**
     * items may be null, which getItemCount treats as zero rows.
     */
    public AttrSelectAdapter(Context context, List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean.SpecItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * May be set or replaced at any time. Each click reads this field when it happens, so a
     * listener set after binding still receives clicks.
     */
    public void setOnAttrItemClickListener(OnAttrItemClickListener onAttrItemClickListener) {
        this.onAttrItemClickListener = onAttrItemClickListener;
    }

    @Override
    public AttrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttrViewHolder(LayoutInflater.from(context).inflate(R.layout.item_attr_select, parent, false));
    }

    @Override
    public void onBindViewHolder(AttrViewHolder holder, final int position) {
        final GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean.SpecItemsBean item = items.get(position);
        // Only the exact string "0" counts as selected, and null or any other status shows the row
        // unselected. For example, status "1" gives text color #333333 and setSelected(false).
        boolean selected = "0".equals(item.getStatus());
        holder.tvAttr.setText(item.getSpec_value());
        // setSelected drives any selected-state drawable on the view, while the text color is set
        // directly on the next line.
        holder.tvAttr.setSelected(selected);
        holder.tvAttr.setTextColor(selected ? Color.parseColor("#29CCDD") : Color.parseColor("#333333"));
        // A new listener is made per bind so the captured item and position match the row just
        // bound. position is the bind-time value and goes stale if the list changes without a
        // rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAttrItemClickListener != null) {
                    onAttrItemClickListener.onAttrItemClick(item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Receives the tapped item and its position in items as of the last bind.
     */
    public interface OnAttrItemClickListener {
        void onAttrItemClick(GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean.SpecItemsBean spaceBean, int position);
    }

    class AttrViewHolder extends RecyclerView.ViewHolder {
        TextView tvAttr;

        AttrViewHolder(View itemView) {
            super(itemView);
            tvAttr = (TextView) itemView.findViewById(R.id.tvAttr);
        }
    }
}
