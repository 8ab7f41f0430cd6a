/*
 * Backs a dropdown of PupItemDTO entries, with one item_pup_list row per entry showing its name;
 * getItemId is simply the position.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.PupItemDTO;

import java.util.List;

/**
 * 筛选下拉列表: 每行显示一项的名称.
 */
public class PupListAdapter extends BaseAdapter {
    private Context context;
    private List<PupItemDTO> list;

    public PupListAdapter(Context context, List<PupItemDTO> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the PupItemDTO itself, so callers can cast an item-click result back to
        // it.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a view is inflated only when the list hands over no old one. The name
        // is reset every time, so a reused row never keeps a previous entry's text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pup_list, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_pup_name);
        tvName.setText(list.get(position).getName());
        return convertView;
    }
}
