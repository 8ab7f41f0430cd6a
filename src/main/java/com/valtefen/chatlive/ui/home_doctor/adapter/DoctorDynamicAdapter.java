/*
 * Shows a feed of posts, each with the author's avatar, nickname, publish time, title, reply and
 * like counts, and a media area. The media area holds either a video preview or a nested grid of
 * pictures. On each bind, onBindViewHolder picks the media mode: no media hides the area, and a
 * video takes precedence over pictures. Otherwise a fresh DynamicPictureAdapter is attached, with
 * a layout manager chosen by the picture count. The like icon switches between two drawables
 * according to is_like, and this adapter registers no click handlers.
 */
package com.valtefen.chatlive.ui.home_doctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.home_doctor.bean.DynamicListBean;
import com.waynell.videolist.widget.TextureVideoView;

import java.util.List;

public class DoctorDynamicAdapter extends RecyclerView.Adapter<DoctorDynamicAdapter.DynamicViewHolder> {
    private Context context;
    private List<DynamicListBean.DataBean.ListBean> listBeans;

    public DoctorDynamicAdapter(Context context, List<DynamicListBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public DynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_doctor_dynamic,parent,false);
        return new DynamicViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull final DynamicViewHolder holder, int position) {
        // Glide shows the placeholder while loading and the fallback when the avatar model is
        // null. It shows the error drawable when the load fails.
        RequestOptions requestOptions=new RequestOptions()
                .placeholder(R.drawable.icon_default)
                .fallback(R.drawable.m101)
                .error(R.drawable.icon_error);
        Glide.with(context).load(listBeans.get(position).getAvatar())
                .apply(requestOptions)
                .into(holder.civTitle);
        holder.tvName.setText(listBeans.get(position).getUser_nickname());
        holder.tvDate.setText(listBeans.get(position).getPublish_time());
        holder.tvDynamic.setText(listBeans.get(position).getTitle());
        // Both media lists are read with size(), so each post must carry non-null video and
        // picture lists. When both are empty, the whole clPicture container is hidden.
        if (listBeans.get(position).getVideo_list().size()==0 && listBeans.get(position).getPicture_list().size()==0){
            holder.clPicture.setVisibility(View.GONE);
        }else {
            holder.clPicture.setVisibility(View.VISIBLE);
            // A video takes precedence when both lists have entries. Only the first video is used,
            // and its object string serves as the Glide source for the preview image and as the
            // TextureVideoView path. The picture grid is hidden in this case.
            if (listBeans.get(position).getVideo_list().size()>0){
                holder.cardVideo.setVisibility(View.VISIBLE);
                holder.rvImage.setVisibility(View.GONE);
                holder.ivPlay.setVisibility(View.VISIBLE);
                Glide.with(context).load(listBeans.get(position).getVideo_list().get(0).getObject()).into(holder.ivVideo);
                holder.videoDynamic.setVideoPath(listBeans.get(position).getVideo_list().get(0).getObject());
            }else if (listBeans.get(position).getPicture_list().size()>0){
                holder.cardVideo.setVisibility(View.GONE);
                holder.rvImage.setVisibility(View.VISIBLE);
                // A new picture adapter is built on every bind, so a recycled holder gets the
                // current post's pictures and not the previous post's.
                DynamicPictureAdapter dynamicPictureAdapter=new DynamicPictureAdapter(context,listBeans.get(position).getPicture_list());
                // The layout manager depends on the picture count: 1 picture uses a vertical list,
                // 2 or 4 use a two-column grid, and 3 or more than 4 use three columns. For
                // example, 5 pictures miss the 2-or-4 branch and land in the three-column grid.
                if (listBeans.get(position).getPicture_list().size()==1){
                    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
                    holder.rvImage.setLayoutManager(linearLayoutManager);
                }else if (listBeans.get(position).getPicture_list().size()==2 || listBeans.get(position).getPicture_list().size()==4){
                    GridLayoutManager gridLayoutManager=new GridLayoutManager(context,2);
                    holder.rvImage.setLayoutManager(gridLayoutManager);
                }else if (listBeans.get(position).getPicture_list().size()>=3){
                    GridLayoutManager gridLayoutManager=new GridLayoutManager(context,3);
                    holder.rvImage.setLayoutManager(gridLayoutManager);
                }
                holder.rvImage.setAdapter(dynamicPictureAdapter);
                dynamicPictureAdapter.notifyDataSetChanged();
            }
        }
        // Counts are converted to String by concatenation, so setText gets text and not a numeric
        // argument.
        holder.tvDiscuss.setText(listBeans.get(position).getReply_num()+"");
        holder.tvGreat.setText(listBeans.get(position).getLike_num()+"");
        // An is_like of 0 puts community_item_icon_6 at the start of tvGreat, and 1 puts
        // community_item_icon_7 there. Any other value leaves the drawable unchanged.
        // context.getDrawable needs API 21, which is why NewApi is suppressed on this method.
        switch (listBeans.get(position).getIs_like()){
            case 0:
                holder.tvGreat.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.community_item_icon_6),null,null,null);
                break;
            case 1:
                holder.tvGreat.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.community_item_icon_7),null,null,null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return listBeans==null ? 0 : listBeans.size();
    }

    /**
     * Caches the views of item_doctor_dynamic once for each inflated row. The nested rvImage
     * receives its layout manager and adapter during binding, not here.
     */
    class  DynamicViewHolder extends RecyclerView.ViewHolder{
        CircleImageView civTitle;
        TextView tvName,tvDate,tvDynamic,tvGreat,tvDiscuss;
        ImageView ivTitle,ivDynamic,ivVideo,ivPlay;
        TextureVideoView videoDynamic;
        ConstraintLayout clPicture;
        CardView cardVideo;
        RecyclerView rvImage;
        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            civTitle=itemView.findViewById(R.id.civTitle);
            tvName=itemView.findViewById(R.id.tvName);
            tvDate=itemView.findViewById(R.id.tvDate);
            ivTitle=itemView.findViewById(R.id.ivTitle);
            tvDynamic=itemView.findViewById(R.id.tvDynamic);
            clPicture=itemView.findViewById(R.id.clPicture);
            tvGreat=itemView.findViewById(R.id.tvGreat);
            tvDiscuss=itemView.findViewById(R.id.tvDiscuss);
            cardVideo=itemView.findViewById(R.id.cardVideo);
            ivVideo=itemView.findViewById(R.id.ivVideo);
            ivPlay=itemView.findViewById(R.id.ivPlay);
            videoDynamic=itemView.findViewById(R.id.videoDynamic);
            ivDynamic=itemView.findViewById(R.id.ivDynamic);
            rvImage=itemView.findViewById(R.id.rvImage);
        }
    }
}
