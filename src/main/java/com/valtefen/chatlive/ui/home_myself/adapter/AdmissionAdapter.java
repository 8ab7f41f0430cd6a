/*
 * Shows consultation records in a RecyclerView, one row per InquiryBean.DataBean.ListBean.Data.
 * The status passed to the constructor is the same for every row and sets the status label, colour
 * and dot icon. Each row loads the user's avatar with Glide and shows name, sex and age, the start
 * time text and the content. A tap on a row goes to OnAdmissionItemClickListener with its
 * position.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.home_myself.bean.InquiryBean;

import java.util.List;

public class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.AdmissionViewHolder> {

    private Context context;
    private List<InquiryBean.DataBean.ListBean.Data> dataList;
    private int type;//10 接诊中  20 已结束
    /**
     * May stay null; the row click handler checks for it.
     */
    private OnAdmissionItemClickListener onAdmissionItemClickListener;

    public AdmissionAdapter(Context context, List<InquiryBean.DataBean.ListBean.Data> dataList,int type) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    public void setOnAdmissionItemClickListener(OnAdmissionItemClickListener onAdmissionItemClickListener) {
        this.onAdmissionItemClickListener = onAdmissionItemClickListener;
    }

    @NonNull
    @Override
    public AdmissionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_admission, viewGroup, false);
        return new AdmissionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdmissionViewHolder admissionViewHolder, int position) {
        // The status comes from the adapter, not the row, so every row gets the same label; a type
        // other than 10 or 20 leaves tvType as this holder last showed it.
        switch (type){
            case 10:
                admissionViewHolder.tvType.setText("接诊中");
                admissionViewHolder.tvType.setTextColor(ContextCompat.getColor(context,R.color.text_green));
                admissionViewHolder.tvType.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.green_circle_btn),null,null,null);
                break;
            case 20:
                admissionViewHolder.tvType.setText("已结束");
                admissionViewHolder.tvType.setTextColor(ContextCompat.getColor(context,R.color.text_red));
                admissionViewHolder.tvType.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.red_circle_btn),null,null,null);
                break;

        }
        // Glide loads the avatar from the nested user record into the circular image
        // asynchronously.
        Glide.with(context).load(dataList.get(position).getUser_auth().getAvatar()).into(admissionViewHolder.civTitle);
        String sex = "";
        // Sex codes 0, 1 and 2 map to their labels; any other code leaves sex empty, so the line
        // shows the name, four spaces and the age.
        switch (dataList.get(position).getSex()){
            case 0:
                sex = "保密";
                break;
            case 1:
                sex = "男";
                break;
            case 2:
                sex = "女";
                break;
        }
        // For a name of length 4, sex code 1 and age 30 the text is the name, two spaces, the male
        // label, two spaces and 30; the span below shrinks everything from index 4 on to 0.9 size.
        String s = dataList.get(position).getName() + "  " + sex + "  " + dataList.get(position).getAge();
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new RelativeSizeSpan(0.9f), dataList.get(position).getName().length(), s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        admissionViewHolder.tvName.setText(spannableString);
        admissionViewHolder.tvTime.setText(dataList.get(position).getStart_time_text());
        admissionViewHolder.tvContent.setText(dataList.get(position).getContent());

        // The handler captures this bind's position and reports it to the listener.
        admissionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdmissionItemClickListener!=null)
                    onAdmissionItemClickListener.onItemsClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList==null?0:dataList.size();
    }

    public interface OnAdmissionItemClickListener {
        void onItemsClick(int position);
    }

    class AdmissionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civTitle)
        CircleImageView civTitle;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public AdmissionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
