package com.valtefen.chatlive.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of BaseRecyclerViewAdapter; the adapters find their views in itemView.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps only itemView. Adapters find row views themselves.
     */
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
