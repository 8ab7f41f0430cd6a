/*
 * Lists evaluations in a RecyclerView, with one item_evaluation row per Data entry. Each bind
 * shows the author's avatar, nickname, creation time and content, read from the entry and its
 * userInfo. The avatar is loaded through Glide with placeholder, fallback and error images.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.home_shopping.bean.EvaluationBean;

import java.util.List;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.EvaluateViewHolder> {

    private Context context;
    private List<EvaluationBean.DataBean.ListBean.Data> dataList;

    public EvaluationAdapter(Context context, List<EvaluationBean.DataBean.ListBean.Data> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public EvaluateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation, parent, false);
        return new EvaluateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluateViewHolder holder, int position) {
        // The placeholder shows while the avatar loads, the fallback when the avatar value is
        // null, and the error image when the load fails; the options are rebuilt on every bind.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_default)
                .fallback(R.drawable.m101)
                .error(R.drawable.icon_error);
        Glide.with(context).load(dataList.get(position).getUserInfo().getAvatar()).apply(requestOptions).into(holder.civTitle);
        holder.tvName.setText(dataList.get(position).getUserInfo().getUser_nickname());
        // createtime is shown exactly as the entry holds it, with no formatting.
        holder.tvTime.setText(dataList.get(position).getCreatetime());
        holder.tvEvaluate.setText(dataList.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    class EvaluateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civTitle)
        CircleImageView civTitle;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvEvaluate)
        TextView tvEvaluate;

        public EvaluateViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are bound once per holder, so rebinding a recycled row only sets text and
            // loads the image.
            ButterKnife.bind(this, itemView);
        }
    }
}
