/*
 * Presents a plain list of strings, one per item_select row. It reports the tapped position to an
 * optional listener, and the caller can read the chosen string from the list it passed in.
 */
package com.valtefen.chatlive.ui.home_doctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtefen.chatlive.R;

import java.util.List;

public class DoctorSelectAdapter extends RecyclerView.Adapter<DoctorSelectAdapter.SelectViewHolder> {
    private Context context;
    private List<String> list;
    private OnSelectItemClickListener onSelectItemClickListener;

    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    public DoctorSelectAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_select,parent,false);
        return new SelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvData.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectItemClickListener!=null){
                    onSelectItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which gives zero rows.
        return list==null ? 0 : list.size();
    }

    class SelectViewHolder extends RecyclerView.ViewHolder{
        TextView tvData;
        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            tvData=itemView.findViewById(R.id.tvData);
        }
    }

    /**
     * Receives the index of the tapped string in the list given to the constructor.
     */
    public interface OnSelectItemClickListener{
        void onItemClick(int position);
    }
}
