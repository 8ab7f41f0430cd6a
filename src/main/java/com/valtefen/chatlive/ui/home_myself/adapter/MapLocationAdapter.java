/*
 * Lists map place results from AMap's PoiItem, showing each item's title and snippet in a row.
 * Rows come straight from the caller's list, and a tap on a row hands its index to an optional
 * listener that is read at tap time.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.valtefen.chatlive.R;

import java.util.List;

public class MapLocationAdapter extends RecyclerView.Adapter<MapLocationAdapter.MapViewHolder> {

    private Context context;
    private List<PoiItem> beans;

    public MapLocationAdapter(Context context, List<PoiItem> beans){
        this.context = context;
        this.beans = beans;
    }

    private int selectPosition;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    private OnMapItemClickListener onMapItemClickListener;

    public void setOnMapItemClickListener(OnMapItemClickListener onMapItemClickListener) {
        this.onMapItemClickListener = onMapItemClickListener;
    }

    @NonNull
    @Override
    public MapViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_location, viewGroup, false);
        return new MapViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MapViewHolder viewHolder, int i) {
        // Title goes in the address line and snippet in the description line; a null list entry
        // would throw here.
        viewHolder.tvAddress.setText(beans.get(i).getTitle());
        viewHolder.tvDescription.setText(beans.get(i).getSnippet());
        // Passes the bound index i; with no listener set the tap does nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMapItemClickListener != null){
                    onMapItemClickListener.onItemClickListener(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null list means an empty adapter.
        return beans == null ? 0 : beans.size();
    }

    class MapViewHolder extends RecyclerView.ViewHolder {

        TextView tvAddress, tvDescription;
        ImageView ivTag;

        public MapViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            ivTag = itemView.findViewById(R.id.ivTag);
        }
    }

    /**
     * Single callback receiving the tapped row's index.
     */
    public interface OnMapItemClickListener{
        void onItemClickListener(int position);
    }
}
