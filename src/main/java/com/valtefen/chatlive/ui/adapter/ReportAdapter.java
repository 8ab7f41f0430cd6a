/*
 * Lists report reasons as checkboxes. setCards stores the ReasonListResponse whose list gives both
 * the row count and each label, and check changes go to MyItemClickListener with the row position.
 * The adapter keeps no checked state, and setCards does not notify, so the caller refreshes the
 * view after calling it.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.net.response.ReasonListResponse;

/**
 * 举报原因: 每个原因一个复选框, 勾选变化按位置回调.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReasonViewHolder> {
    private Context context;
    private ReasonListResponse response;
    private MyItemClickListener listener;

    public ReportAdapter(Context context) {
        this.context = context;
    }

    public void setCards(ReasonListResponse response) {
        this.response = response;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReasonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_report_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, final int position) {
        // The listener is cleared first, so a recycled checkbox cannot fire the listener left over
        // from the row it showed before while it is being rebound.
        holder.cbReason.setOnCheckedChangeListener(null);
        holder.cbReason.setText(response.getList().get(position).getReason());
        holder.cbReason.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position was captured at bind time, so it names the row as it was when last
                // bound.
                if (listener != null) listener.onCheckedChanged(buttonView, isChecked, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null response or a null list gives zero rows, so the adapter can be attached before
        // setCards is called.
        return response == null || response.getList() == null ? 0 : response.getList().size();
    }

    public interface MyItemClickListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position);
    }

    class ReasonViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbReason;

        ReasonViewHolder(View itemView) {
            super(itemView);
            cbReason = (CheckBox) itemView.findViewById(R.id.cb_reason);
        }
    }
}
