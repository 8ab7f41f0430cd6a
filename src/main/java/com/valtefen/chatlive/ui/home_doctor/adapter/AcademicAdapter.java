/*
 * Shows academic entries in rows inflated from item_doctor_academic, each with an image, a
 * description and a hit count. Taps on a row go to an optional listener as the row's position. The
 * adapter keeps the caller's list by reference, so the caller changes that list and then notifies
 * the adapter. The listener field is read when the click happens, so it can be set before or after
 * the rows are bound.
 */
package com.valtefen.chatlive.ui.home_doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_doctor.bean.AcademicBean;

import java.util.List;

/**
 * <p>描述：专家学术适配器</p>
 */
public class AcademicAdapter extends RecyclerView.Adapter<AcademicAdapter.AcademicViewHolder> {
    private Context context;
    private List<AcademicBean.DataBean.ListBean.Data> dataList;
    private OnAcademicItemClickListener onAcademicItemClickListener;

    public void setOnAcademicItemClickListener(OnAcademicItemClickListener onAcademicItemClickListener) {
        this.onAcademicItemClickListener = onAcademicItemClickListener;
    }

    public AcademicAdapter(Context context, List<AcademicBean.DataBean.ListBean.Data> dataList) {
        this.context = context;
        this.dataList = dataList;
    }
    @NonNull
    @Override
    public AcademicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_doctor_academic,parent,false);
        return new AcademicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AcademicViewHolder holder, int position) {
        // The image value from the entry is appended to a fixed server prefix, so the bean is
        // expected to carry a path relative to that host. Glide loads it asynchronously into
        // ivRight.
        Glide.with(context).load("http://api.example/"+dataList.get(position).getImage()).into(holder.ivRight);
        holder.tvInfo.setText(dataList.get(position).getDescription());
        // Concatenating with an empty string turns the hit value into a String, so setText
        // receives text and not a numeric argument.
        holder.tvNumber.setText(dataList.get(position).getHit()+"");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAcademicItemClickListener!=null){
                    // The anonymous listener captures the position this row was bound with and
                    // passes that index to the caller.
                    onAcademicItemClickListener.onAcadeItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created and attached before any data
        // has arrived.
        return dataList==null ? 0 : dataList.size();
    }

    class AcademicViewHolder extends RecyclerView.ViewHolder{
        ImageView ivRight;
        TextView tvInfo,tvNumber;
        public AcademicViewHolder(@NonNull View itemView) {
            super(itemView);
            ivRight=itemView.findViewById(R.id.ivRight);
            tvInfo=itemView.findViewById(R.id.tvInfo);
            tvNumber=itemView.findViewById(R.id.tvNumber);
        }
    }

    /**
     * Receives the adapter position of a tapped row, which indexes the list given to the
     * constructor.
     */
    public interface OnAcademicItemClickListener{
        void onAcadeItemClick(int position);
    }
}
