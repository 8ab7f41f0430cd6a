/*
 * Fills a grid of home-bar entries. Each cell shows the entry's name and an image that Glide loads
 * from the entry's image value. Cell taps are reported to an optional listener as the cell's
 * position. The constructor takes the list first and the context second, and both are kept by
 * reference.
 */
package com.valtefen.chatlive.ui.home_doctor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.HomeBarDTO;

import java.util.List;

public class DoctorGridAdapter extends RecyclerView.Adapter<DoctorGridAdapter.GridViewHolder> {
    private List<HomeBarDTO.DataBean> dataBeanList;
    private Context context;
    private OnGridItemClickListener onGridItemClickListener;

    public void setOnGridItemClickListener(OnGridItemClickListener onGridItemClickListener) {
        this.onGridItemClickListener = onGridItemClickListener;
    }

    public DoctorGridAdapter(List<HomeBarDTO.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }
    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_docotr_bar,parent,false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, final int position) {
        // Name and image come from the same entry, and the Glide load completes asynchronously
        // after this method returns.
        holder.tv_title.setText(dataBeanList.get(position).getName());
        Glide.with(context).load(dataBeanList.get(position).getImage()).into(holder.iv_head);
        // The position is captured as final by the anonymous listener, so each cell reports the
        // index it was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGridItemClickListener!=null){
                    onGridItemClickListener.onGridItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so the grid can be attached before the bar data arrives.
        return dataBeanList == null ? 0:dataBeanList.size();
    }

    /**
     * Looks up the title and image views of item_docotr_bar by their item_doctorbar ids once for
     * each inflated cell.
     */
    class GridViewHolder extends RecyclerView.ViewHolder{
        TextView tv_title;
        ImageView iv_head;
        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.item_doctorbar_title);
            iv_head=itemView.findViewById(R.id.item_doctorbar_iv);
        }
    }
    /**
     * Receives the position of the tapped cell, which indexes the list given to the constructor.
     */
    public interface OnGridItemClickListener{
        void onGridItemClick(int position);
    }
}
