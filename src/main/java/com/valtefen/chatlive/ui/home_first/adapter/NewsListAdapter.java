/*
 * Binds article records into rows from item_home_artical: a rounded image, the name, and a line
 * that combines the hit count with the weigh value. The holder finds its three views by id in its
 * constructor, without ButterKnife. onBindViewHolder fills them from the record at the position
 * and gives the row a click handler that reports that position to an optional listener. The list
 * reference from the constructor is read at each bind.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_first.bean.NewListBean;

import java.util.List;

/**
 * description：首页文章列表
 */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.NewsViewHolder> {

    private Context context;
    private List<NewListBean.DataBean.ListBean.Data> dataList;

    public NewsListAdapter(Context context, List<NewListBean.DataBean.ListBean.Data> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    private OnNewsItemClickListener onNewsItemClickListener;

    public void setOnNewsItemClickListener(OnNewsItemClickListener onNewsItemClickListener) {
        this.onNewsItemClickListener = onNewsItemClickListener;
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_artical, parent, false);
        NewsViewHolder holder = new NewsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, final int position) {
        // Requests a 300 by 300 pixel load with corners rounded at a 16 pixel radius; unlike
        // GoodsAdapter, there is no center crop.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16)).override(300, 300);
        options.error(R.drawable.ic_default_image);
        options.placeholder(R.drawable.ic_default_image);
        // The image path is appended to a fixed host prefix; ic_default_image shows while loading
        // and on failure.
        Glide.with(context).load("http://media.host.example/" + dataList.get(position).getImage()).apply(options).into(holder.ivIcon);
        holder.tvName.setText(dataList.get(position).getName());
        // Builds the count line from getHit and getWeigh; for example, 50 and 3 give 50阅读 · 3点赞.
        holder.tvNum.setText(dataList.get(position).getHit() + "阅读" + " · " + dataList.get(position).getWeigh() + "点赞");
        // Replaced on each bind; it reports the position this bind was made for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNewsItemClickListener != null) {
                    onNewsItemClickListener.onNewsItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvName;
        TextView tvNum;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.item_artical_img);
            tvName = itemView.findViewById(R.id.item_artical_title);
            tvNum = itemView.findViewById(R.id.item_artical_his);
        }
    }

    public interface OnNewsItemClickListener {
        public void onNewsItemClick(int position);
    }
}
