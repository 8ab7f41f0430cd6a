/*
 * Shows article records as rows from item_article: an image on a rounded view, the article name,
 * and a line with its hit and praise counts. The holder's views are bound by ButterKnife when it
 * is built. onBindViewHolder fills them from the record at the position, and a row tap sends that
 * position to an optional listener. It reads the same record type as ArticleAdapter but uses
 * another layout and shows counts instead of a description.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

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

public class KnowledgeAdapter extends RecyclerView.Adapter<KnowledgeAdapter.KnowViewHolder> {

    private Context context;
    private List<NewListBean.DataBean.ListBean.Data> dataList;

    public KnowledgeAdapter(Context context, List<NewListBean.DataBean.ListBean.Data> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    private OnArticleItemClickListener onArticleItemClickListener;

    public void setOnArticleItemClickListener(OnArticleItemClickListener onArticleItemClickListener) {
        this.onArticleItemClickListener = onArticleItemClickListener;
    }

    @NonNull
    @Override
    public KnowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_article, parent, false);
        KnowViewHolder holder = new KnowViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull KnowViewHolder holder, final int position) {
        // Shows the default image while loading and the app icon on failure; both the original and
        // the decoded image are cached on disk.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_image).error(R.mipmap.icon).diskCacheStrategy(DiskCacheStrategy.ALL);
        // The image value is appended to a fixed host prefix to form the URL.
        Glide.with(context).load("http://media.host.example/" + dataList.get(position).getImage()).apply(options).into(holder.ivRight);
        holder.tvInfo.setText(dataList.get(position).getName());
        // Joins the hit count and praise count with their labels; for example, 120 and 8 give
        // 120阅读 · 8点赞.
        holder.tvNumber.setText(dataList.get(position).getHit() + "阅读 · " + dataList.get(position).getPraise_count() + "点赞");
        // Replaced on every bind, so a recycled row reports the position of its latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onArticleItemClickListener != null) {
                    onArticleItemClickListener.onArticleItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return dataList == null ? 0 : dataList.size();
    }

    class KnowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.ivRight)
        RoundImageView ivRight;

        public KnowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnArticleItemClickListener {
        public void onArticleItemClick(int position);
    }
}
