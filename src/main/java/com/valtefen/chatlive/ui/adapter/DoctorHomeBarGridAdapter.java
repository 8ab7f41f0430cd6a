/*
 * Feeds HomeBarDTO.DataBean items to an AdapterView, each cell showing the item's name and an
 * image loaded through Glide. getView inflates a cell only when no recycled view is passed in,
 * caching its children in a ViewHolder kept as the view's tag so later calls reuse them.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.HomeBarDTO;

import java.util.List;

public class DoctorHomeBarGridAdapter extends BaseAdapter {
    private List<HomeBarDTO.DataBean> modelList;
    private Context context;

    public DoctorHomeBarGridAdapter(List<HomeBarDTO.DataBean> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn before data is supplied.
        return modelList == null ? 0 : modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView ==null){
            // Inflated with no parent, so the layout root's XML layout parameters are not resolved
            // against one.
            convertView=LayoutInflater.from(context).inflate(R.layout.item_docotr_bar,null);
            viewHolder=new ViewHolder();
            viewHolder. iv_head= (ImageView) convertView.findViewById(R.id.item_doctorbar_iv);
            viewHolder. tv_title= (TextView) convertView.findViewById(R.id.item_doctorbar_title);
            convertView.setTag(viewHolder);
        }else{
            // A recycled view already carries the ViewHolder set above, so findViewById runs once
            // per cell view.
            viewHolder= (ViewHolder) convertView.getTag();
        }
        HomeBarDTO.DataBean model= (HomeBarDTO.DataBean) getItem(position);
        viewHolder.tv_title.setText(model.getName());
        // Glide binds the load to the context given in the constructor.
        Glide.with(context).load(model.getImage()).into(viewHolder.iv_head);
        return convertView;
    }

    private class ViewHolder{
        private ImageView iv_head;
        private TextView tv_title;
    }
}
