/*
 * Backs a list of date entries from DateListBean using the item_zuozhen_time row layout. The row
 * count follows the list size, with a null list read as empty. Each inflated row looks up its
 * three text views once.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_doctor.bean.DateListBean;

import java.util.List;

public class NewTimeAdapter extends RecyclerView.Adapter<NewTimeAdapter.TimeViewHolder> {

    private Context context;
    private List<DateListBean.DataBean> dataBeans;

    public NewTimeAdapter(Context context, List<DateListBean.DataBean> dataBeans){
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zuozhen_time, viewGroup, false);
        return new TimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    /**
     * Caches the three text views found in the row layout.
     */
    class TimeViewHolder extends RecyclerView.ViewHolder {

        TextView tvNull, tvTime, tvName;

        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNull = itemView.findViewById(R.id.tvNull);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
