/*
 * Shows a list of article records as rows inflated from item_encyclopedia, each with an image
 * loaded by Glide, a name and a description. The holder gets its three views through ButterKnife
 * when it is built. onBindViewHolder fills them from the record at the position, and a row tap
 * passes that position to an optional listener. The constructor's list reference is kept and read
 * at every bind, so the caller changes that list and then notifies the adapter.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.imui.view.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_first.bean.NewListBean;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    private Context context;
    /**
     * Read by index in onBindViewHolder; getItemCount treats null as empty.
     */
    private List<NewListBean.DataBean.ListBean.Data> dataList;

    public ArticleAdapter(Context context, List<NewListBean.DataBean.ListBean.Data> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    private OnNewsItemClickListener onNewsItemClickListener;

    public void setOnNewsItemClickListener(OnNewsItemClickListener onNewsItemClickListener) {
        this.onNewsItemClickListener = onNewsItemClickListener;
    }

    @NonNull
    @Override
    public ArticleAdapter.ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params and
        // leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_encyclopedia, parent, false);
        ArticleViewHolder holder = new ArticleAdapter.ArticleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleAdapter.ArticleViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Shows the default image while loading and the app icon if loading fails; ALL keeps both
        // the original and the decoded image in the disk cache.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_image).error(R.mipmap.icon).diskCacheStrategy(DiskCacheStrategy.ALL);
        // The record's image value is a path, appended to a fixed host prefix to form the URL.
        Glide.with(context).load("http://media.host.example/" + dataList.get(position).getImage()).apply(options).into(holder.ivNews);
        holder.tvName.setText(dataList.get(position).getName());
        holder.tvContent.setText(dataList.get(position).getDescription());
        // A new listener is set on every bind and replaces the one left on a recycled row; it
        // reports the position this bind was made for.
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
        return dataList == null ? 0 : dataList.size();
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivNews)
        RoundImageView ivNews;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnNewsItemClickListener {
        public void onNewsItemClick(int position);
    }
}
