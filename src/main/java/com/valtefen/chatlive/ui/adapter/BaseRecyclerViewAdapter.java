/*
 * Runs a one-layout RecyclerView list. Subclasses write only onBindData, while this class inflates
 * mLayoutId for every row, wraps it in a RecyclerViewHolder and takes the row count from mList.
 * Each bind also sets the row's click handler, which forwards to the optional listener.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter with one row layout: each row of the list is bound by onBindData, a tap on a row
 * goes to the OnItemClickListener.
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected Context mContext;
    /**
     * A raw List kept by reference; items reach onBindData as Object, so subclasses cast them.
     */
    protected List mList;
    private int mLayoutId;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerViewAdapter(Context context, List list, int layoutId) {
        mContext = context;
        mList = list;
        mLayoutId = layoutId;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    protected abstract void onBindData(RecyclerViewHolder holder, Object item, int position);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        onBindData(holder, mList.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after inserts or removals. It is NO_POSITION (-1) for a row that is
                    // being removed.
                    mOnItemClickListener.onItemClick(BaseRecyclerViewAdapter.this, v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
