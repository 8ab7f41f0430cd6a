/*
 * Lists weekly time slots. Each row joins a weekday label, chosen from the entry's week number,
 * with the entry's timeslot text. Only taps on the row's tvYuyue view are reported, to an optional
 * listener, as the row position. The rest of the row gets no click handler here. The data list is
 * kept by reference, and a null list shows no rows.
 */
package com.valtefen.chatlive.ui.home_doctor.adapter;

import android.annotation.SuppressLint;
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

public class AdapterZuozhenMore extends RecyclerView.Adapter<AdapterZuozhenMore.AzmHolder> {
    private Context mContext;
    private List<DateListBean.DataBean> mDataList;

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private int mPaddingTb;
    public AdapterZuozhenMore(Context mContext, List<DateListBean.DataBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }
    @NonNull
    @Override
    public AzmHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AzmHolder(LayoutInflater.from(mContext).inflate(R.layout.item_zuozhen, viewGroup, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull AzmHolder holder, int position) {
        // Week numbers map from 0 for Sunday through 6 for Saturday, with the label placed before
        // the timeslot. For example, week 3 with a timeslot of "09:00-11:00" gives
        // "周三09:00-11:00". A week value outside 0 to 6 matches no case, and tvTime is left
        // unchanged.
        switch (mDataList.get(position).getWeek()){
            case 0:
                holder.tvTime.setText("周日"+mDataList.get(position).getTimeslot());
                break;
            case 1:
                holder.tvTime.setText("周一"+mDataList.get(position).getTimeslot());
                break;
            case 2:
                holder.tvTime.setText("周二"+mDataList.get(position).getTimeslot());
                break;
            case 3:
                holder.tvTime.setText("周三"+mDataList.get(position).getTimeslot());
                break;
            case 4:
                holder.tvTime.setText("周四"+mDataList.get(position).getTimeslot());
                break;
            case 5:
                holder.tvTime.setText("周五"+mDataList.get(position).getTimeslot());
                break;
            case 6:
                holder.tvTime.setText("周六"+mDataList.get(position).getTimeslot());
                break;
        }
        // The listener is attached to tvYuyue and not to itemView, so a tap elsewhere on the row
        // reports nothing.
        holder.tvYuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing, which lets the adapter exist before
        // the schedule is loaded.
        return mDataList==null ? 0 : mDataList.size();
    }


    /**
     * Static nested holder, so it keeps no reference to the adapter. It looks up the two text
     * views once for each inflated row.
     */
    public static class  AzmHolder extends RecyclerView.ViewHolder{
        private TextView tvTime, tvYuyue;
        public AzmHolder(View view) {
            super(view);
            tvTime=view.findViewById(R.id.tvTime);
            tvYuyue=view.findViewById(R.id.tvYuyue);
        }
    }

    /**
     * Called with the position of the row whose tvYuyue view was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
