/*
 * Shows a list of MessageDB records, inflating each row from system_message_item and letting
 * SystemVideoHolder bind it. The list starts empty, and setCards replaces it.
 */
package com.valtefen.chatlive.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.message.db.MessageDB;
import com.valtefen.chatlive.ui.viewholders.SystemVideoHolder;

import java.util.ArrayList;
import java.util.List;

public class SystemAdapter extends RecyclerView.Adapter<SystemVideoHolder> {

    /**
     * Starting with an empty list lets getItemCount return 0 before setCards is called.
     */
    private List<MessageDB> mList = new ArrayList<>();

    @Override
    public SystemVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.system_message_item
                , parent, false);
        return new SystemVideoHolder(rootView);
    }

    @Override
    public void onBindViewHolder(SystemVideoHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A null list is ignored and the previous list is kept. The new list is stored by reference,
     * and since nothing here calls notify, the view only updates once the caller notifies the
     * adapter.
     */
    public void setCards(List<MessageDB> list) {
        if (list == null) {
            return;
        }
        mList = list;
    }

}
