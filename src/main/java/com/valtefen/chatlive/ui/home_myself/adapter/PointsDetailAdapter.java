/*
 * Lists points history entries, showing each one's action, creation time and a signed score. The
 * entry's type field picks the sign. Holder views are filled by ButterKnife through the MyHolder
 * binding classes.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_myself.bean.PointDetailBean;

import java.util.List;

public class PointsDetailAdapter extends RecyclerView.Adapter<PointsDetailAdapter.MyHolder> {

    private Context context;
    private List<PointDetailBean.DataBean> dataList;

    public PointsDetailAdapter(Context context, List<PointDetailBean.DataBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_incom_detail, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        myHolder.tvText.setText(dataList.get(i).getAction());
        myHolder.tvTime.setText(dataList.get(i).getCreate_time());
        // Any nonzero type shows a plus sign and zero shows a minus: type 1 with score 5 gives
        // "+5", and type 0 with score 5 gives "-5".
        if (dataList.get(i).getType() != 0){
            myHolder.tvIncome.setText("+" + dataList.get(i).getScore());
        }else {
            myHolder.tvIncome.setText("-" + dataList.get(i).getScore());
        }
    }

    @Override
    public int getItemCount() {
        // Null list gives zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvText)
        TextView tvText;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvIncome)
        TextView tvIncome;

        public MyHolder(View item) {
            super(item);
            // Fills the three @BindView fields from this row's view; the ids must exist in
            // item_incom_detail or binding throws.
            ButterKnife.bind(this, item);
        }
    }
}
