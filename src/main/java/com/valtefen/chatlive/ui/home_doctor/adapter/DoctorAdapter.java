/*
 * Renders doctor cards with an avatar, a name line, department and hospital, two counts, a
 * specialty and two prices. Several lines are built by concatenating a fixed label with a value. A
 * SpannableString then restyles the text from a hard-coded start index to the end. Because of
 * this, each span's start offset depends on the label keeping its current length. Row taps are
 * forwarded to an optional listener with the position captured at bind time.
 */
package com.valtefen.chatlive.ui.home_doctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.home_doctor.bean.DoctorListBean;

import java.util.List;

public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.DoctorViewHolder> {
    private Context context;
    private List<DoctorListBean.DataBeanX.ListBean.DataBean> dataBeans;
    private OnDoctorItemClickListener onDoctorItemClickListener;

    public void setOnDoctorItemClickListener(OnDoctorItemClickListener onDoctorItemClickListener) {
        this.onDoctorItemClickListener = onDoctorItemClickListener;
    }

    public DoctorAdapter(Context context, List<DoctorListBean.DataBeanX.ListBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public DoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_doctor,parent,false);
        return new DoctorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Glide.with(context).load(dataBeans.get(position).getAvatar()).into(holder.civTitle);
        // Two spaces separate the real_name value from the zhicheng value. Both spans below start
        // at real_name's length, so they cover those spaces and the zhicheng part. For example, a
        // 3-character name and a 4-character zhicheng give a 9-character string that is styled
        // from index 3 to 9.
        String name=dataBeans.get(position).getReal_name()+"  "+dataBeans.get(position).getZhicheng();
        SpannableString spannableString=new SpannableString(name);
        // RelativeSizeSpan 0.9 draws the trailing part at 90% of the view's text size. The next
        // span colors the same range gold (#ffd700), which leaves the name itself in the default
        // style.
        spannableString.setSpan(new RelativeSizeSpan(0.9f),dataBeans.get(position).getReal_name().length(),name.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffd700")),dataBeans.get(position).getReal_name().length(),name.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvName.setText(spannableString);

        // Department and hospital name are joined with two spaces and shown unstyled.
        holder.tvInfo.setText(dataBeans.get(position).getKeshi()+"  "+dataBeans.get(position).getHospital_name());

        // The label 接诊数 is three characters long, so the blue span starting at index 3 covers only
        // the appended count. For example, a count of 12 gives 接诊数12 with just "12" in blue. If
        // the label's length changes, the start index must change with it.
        String s1="接诊数"+dataBeans.get(position).getTwCount();
        SpannableString spannableString1=new SpannableString(s1);
        spannableString1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.text_blue)),3,s1.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvAdmission.setText(spannableString1);

        // Uses the same three-character label rule as above, with the span running from index 3 to
        // the end of the registration count.
        String s2="挂号数"+dataBeans.get(position).getYuyueCount() ;
        SpannableString spannableString2=new SpannableString(s2);
        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.text_blue)),3,spannableString2.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvRegister.setText(spannableString2);

        holder.tvWork.setText(dataBeans.get(position).getShanchang());

        // In 图文￥ the ￥ sign is at index 2, so the green span covers the currency sign and the
        // amount. For example, 图文￥50 colors "￥50".
        String s3="图文￥"+dataBeans.get(position).getVideo_cost();
        SpannableString spannableString3=new SpannableString(s3);
        spannableString3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.text_green)),2,s3.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvGraphicPrice.setText(spannableString3);

        // Same layout as the price above, with a two-character label followed by ￥, so index 2
        // again starts the green part.
        String s4="挂号￥"+dataBeans.get(position).getSpeech_cost();
        SpannableString spannableString4=new SpannableString(s4);
        spannableString4.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.text_green)),2,s4.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvRegisterPrice.setText(spannableString4);

        // A new listener replaces the old one on every bind, so a recycled row reports the
        // position of the entry it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDoctorItemClickListener!=null){
                    onDoctorItemClickListener.onDoctorItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list so the RecyclerView can be attached before the doctor list
        // is loaded.
        return dataBeans ==null ? 0: dataBeans.size();
    }

    /**
     * Caches the avatar and the seven text views of item_doctor, so binding does no view lookups.
     */
    class DoctorViewHolder extends RecyclerView.ViewHolder{
        CircleImageView civTitle;
        TextView tvName,tvInfo,tvAdmission,tvRegister,tvWork,tvGraphicPrice,tvRegisterPrice;
        public DoctorViewHolder(@NonNull View itemView) {
            super(itemView);
            civTitle=itemView.findViewById(R.id.civTitle);
            tvName=itemView.findViewById(R.id.tvName);
            tvInfo=itemView.findViewById(R.id.tvInfo);
            tvAdmission=itemView.findViewById(R.id.tvAdmission);
            tvRegister=itemView.findViewById(R.id.tvRegister);
            tvWork=itemView.findViewById(R.id.tvWork);
            tvGraphicPrice=itemView.findViewById(R.id.tvGraphicPrice);
            tvRegisterPrice=itemView.findViewById(R.id.tvRegisterPrice);
        }
    }

    /**
     * Receives the position of the tapped doctor card, which indexes the list passed to the
     * constructor.
     */
    public interface OnDoctorItemClickListener{
        void onDoctorItemClick(int position);
    }
}
