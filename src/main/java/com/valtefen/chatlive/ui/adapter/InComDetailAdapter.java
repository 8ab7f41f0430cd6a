/*
 * Renders a withdrawal history list in which each ListBean becomes one item_income_detail row
 * showing amount, time and a status label. The list is held by reference, and a null list counts
 * as empty.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.net.response.InComeResponseResponse;

import java.util.List;

/**
 * 提现明细: 每行金额, 时间和状态 (1 已到账, 其他审核中).
 */
public class InComDetailAdapter extends RecyclerView.Adapter<InComDetailAdapter.DetailViewHolder> {
    private Context context;
    private List<InComeResponseResponse.ListBean> list;

    public InComDetailAdapter(Context context, List<InComeResponseResponse.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_income_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        InComeResponseResponse.ListBean bean = list.get(position);
        // The amount is shown with a leading minus and no other formatting, e.g. money "50" shows
        // "-50".
        holder.tvMoney.setText("-" + bean.getMoney());
        holder.tvTime.setText(bean.getCreate_time());
        // Comparing from the literal side means a null status falls to the second label instead of
        // throwing. Only the exact string "1" gets the first label.
        holder.tvStatus.setText("1".equals(bean.getStatus()) ? "已到账" : "审核中");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView tvMoney;
        TextView tvTime;
        TextView tvStatus;

        DetailViewHolder(View itemView) {
            super(itemView);
            tvMoney = (TextView) itemView.findViewById(R.id.tvMoney);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
        }
    }
}
