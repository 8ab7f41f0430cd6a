/*
 * Builds one row per spec group by joining that group's value names with single spaces and showing
 * the result beside the group name. Rows are computed on bind from the list passed in, which the
 * adapter holds by reference.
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
 * 商品详情的规格概览: 每个规格组一格, 组名和它的全部可选值.
 */
public class FormatAdapter extends RecyclerView.Adapter<FormatAdapter.FormatViewHolder> {
    private Context context;
    private List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean> attrBeans;

    /**
     * attrBeans may be null, which gives zero rows.
     */
    public FormatAdapter(Context context, List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean> attrBeans) {
        this.context = context;
        this.attrBeans = attrBeans;
    }

    @Override
    public FormatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FormatViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_format, parent, false));
    }

    @Override
    public void onBindViewHolder(FormatViewHolder holder, int position) {
        GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean bean = attrBeans.get(position);
        // A space is added only before values after the first, so values "Red" and "Blue" give
        // "Red Blue" with no trailing space. A group with no items gives an empty string.
        StringBuilder values = new StringBuilder();
        // getSpec_items() must not be null for any group, or the enhanced for loop throws
        // NullPointerException. A null spec_value appends the text null.
        for (GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean.SpecItemsBean item : bean.getSpec_items()) {
            if (values.length() > 0) values.append(" ");
            values.append(item.getSpec_value());
        }
        holder.tvFormatName.setText(bean.getGroup_name());
        // The StringBuilder is passed as a CharSequence, so the TextView shows its content as
        // built above.
        holder.tvFormatValue.setText(values);
    }

    @Override
    public int getItemCount() {
        return attrBeans == null ? 0 : attrBeans.size();
    }

    class FormatViewHolder extends RecyclerView.ViewHolder {
        TextView tvFormatName;
        TextView tvFormatValue;

        FormatViewHolder(View itemView) {
            super(itemView);
            tvFormatName = (TextView) itemView.findViewById(R.id.tvFormatName);
            tvFormatValue = (TextView) itemView.findViewById(R.id.tvFormatValue);
        }
    }
}
