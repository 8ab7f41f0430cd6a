/*
 * Shows the pictures of one dynamic post, one row per picture. Each row inflates item_picture and
 * Glide loads that entry's thumbnail URL, built by CommonUtils.getUrl, into a rounded image view.
 */
package com.valtefen.chatlive.ui.home_doctor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.SelectableRoundedImageView;
import com.valtefen.chatlive.ui.home_doctor.bean.DynamicListBean;
import com.valtefen.chatlive.utils.CommonUtils;

import java.util.List;

public class DynamicPictureAdapter extends RecyclerView.Adapter<DynamicPictureAdapter.PictureViewHolder> {

    private Context context;
    private List<DynamicListBean.DataBean.ListBean.PictureListBean> pictureList;

    /**
     * The list is stored as passed, not copied, so later edits by the caller appear once the
     * adapter is notified.
     */
    public DynamicPictureAdapter(Context context, List<DynamicListBean.DataBean.ListBean.PictureListBean> pictureList) {
        this.context = context;
        this.pictureList = pictureList;
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_picture,viewGroup,false);
        return new PictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int i) {
        // Glide.with(context) ties the request to the context's lifecycle. Only the thumbnail
        // field is loaded, not a full-size image.
        Glide.with(context)
                .load(CommonUtils.getUrl(pictureList.get(i).getThumb_img()))
                .into(holder.ivDynamic);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called with a null list.
        return pictureList==null?0:pictureList.size();
    }

    class PictureViewHolder extends RecyclerView.ViewHolder{

        SelectableRoundedImageView ivDynamic;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once per holder, so binding does not search the view
            // tree again.
            ivDynamic = itemView.findViewById(R.id.ivDynamic);
        }
    }
}
