/*
 * Lists step records as rows from item_step, each showing the record's time and its step count
 * followed by the 步 unit. Binding reads the record at the position. The holder finds both text
 * views by id once, and rows have no click handling.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_first.bean.StepRecordBean;

import java.util.List;

public class StepAdapter extends RecyclerView.Adapter<StepAdapter.StepViewHolder> {
    private Context context;
    private List<StepRecordBean.DataBean> dataBeans;

    public StepAdapter(Context context, List<StepRecordBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_step, parent, false);
        StepViewHolder holder = new StepViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StepViewHolder holder, int position) {
        holder.tvDate.setText(dataBeans.get(position).getTime());
        // String concatenation turns the count into text, so 8000 becomes 8000步; passing a bare
        // int to setText would be read as a resource id instead.
        holder.tvStep.setText(dataBeans.get(position).getBushu() + "步");
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    class StepViewHolder extends RecyclerView.ViewHolder {
        TextView tvStep;
        TextView tvDate;

        public StepViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStep = itemView.findViewById(R.id.tvStep);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }
}
