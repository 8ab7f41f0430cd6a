/*
 * Shows a list of inquiry records, each row with a doctor photo, a one-line doctor summary, the
 * inquiry content and a price. A single status code fixed at construction picks the status label,
 * colour and dot icon for every row alike. Row data is read straight from the caller's list on
 * each bind. Taps on a whole row and on its finish view go to one optional listener as two
 * separate callbacks that carry the row index.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.home_myself.bean.InquiryBean;

import java.util.List;

public class InquiryAdapter extends RecyclerView.Adapter<InquiryAdapter.InquiryViewHolder> {

    private Context context;
    private List<InquiryBean.DataBean.ListBean.Data> dataList;
    /**
     * Status code shared by all rows: 10 gives the green in-progress label and 20 the red ended
     * label. Any other value leaves the label as the layout or a recycled row last set it.
     */
    private int type;

    public InquiryAdapter(Context context, List<InquiryBean.DataBean.ListBean.Data> dataList, int type){
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    /**
     * May stay null, in which case taps are ignored; it can be set or replaced at any time because
     * the click handlers read it when the tap happens.
     */
    private OnInquiryItemClickListener onInquiryItemClickListener;
    public void setOnInquiryItemClickListener(OnInquiryItemClickListener onInquiryItemClickListener){
        this.onInquiryItemClickListener = onInquiryItemClickListener;
    }

    @NonNull
    @Override
    public InquiryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inquiry, viewGroup, false);
        return new InquiryViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull InquiryViewHolder viewHolder, int i) {
        // For example, type 10 puts the green text and the green circle drawable on tvType; the
        // same branch runs for every position.
        switch (type){
            case 10:
                viewHolder.tvType.setText("问诊中");
                viewHolder.tvType.setTextColor(ContextCompat.getColor(context, R.color.text_green));
                // Context.getDrawable needs API 21, which is why the method carries the NewApi
                // lint suppression; the drawable goes on the left side at its own intrinsic size.
                viewHolder.tvType.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.green_circle_btn),
                        null,null,null);
                break;
            case 20:
                viewHolder.tvType.setText("已结束");
                viewHolder.tvType.setTextColor(ContextCompat.getColor(context, R.color.text_red));
                viewHolder.tvType.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.red_circle_btn),
                        null,null,null);
                break;
        }

        // getDoctor_auth() must be non-null for every row or binding throws; Glide loads the life
        // photo into the circular view asynchronously.
        Glide.with(context).load(dataList.get(i).getDoctor_auth().getLife_photo()).into(viewHolder.civTitle);
        // Joins name, title, department and hospital with single spaces; a null field is printed
        // as the text "null" by string concatenation.
        viewHolder.tvInfo.setText(dataList.get(i).getName() + " " +
                dataList.get(i).getDoctor_auth().getZhicheng() + " "
                + dataList.get(i).getDoctor_auth().getKeshi() + " "
                + dataList.get(i).getDoctor_auth().getHospital_name());
        viewHolder.tvDescribe.setText(dataList.get(i).getContent());
        // Prefixes the yuan sign to whatever getPay_price returns, with no formatting or rounding.
        viewHolder.tvPrice.setText("￥" + dataList.get(i).getPay_price());

        // Reports the index this holder was bound with, not a position looked up at tap time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInquiryItemClickListener != null){
                    onInquiryItemClickListener.onInquiryItemClick(i);
                }
            }
        });

        // The finish view has its own handler, so a tap on it goes to onItemFinishClick instead of
        // the row callback.
        viewHolder.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInquiryItemClickListener != null){
                    onInquiryItemClickListener.onItemFinishClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows rather than throwing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds only set values.
     */
    class InquiryViewHolder extends RecyclerView.ViewHolder {

        TextView tvType, tvInfo, tvDescribe, tvPrice, tvFinish;
        CircleImageView civTitle;

        public InquiryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tvType);
            civTitle = itemView.findViewById(R.id.civTitle);
            tvInfo = itemView.findViewById(R.id.tvInfo);
            tvDescribe = itemView.findViewById(R.id.tvDescribe);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvFinish = itemView.findViewById(R.id.tvFinish);
        }
    }

    public interface OnInquiryItemClickListener{
        void onInquiryItemClick(int position);
        void onItemFinishClick(int position);
    }
}
