/*
 * Shows followed accounts in a RecyclerView, one row per FollowBean.DataBean.ListBean, with an
 * avatar loaded by Glide into a circular image and the nickname beside it. A tap on a row goes to
 * OnFollowItemClickListener with that row's position.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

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
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.home_myself.bean.FollowBean;

import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.FollowViewHolder> {

    private Context context;
    private List<FollowBean.DataBean.ListBean> listBeans;
    /**
     * Stays null until set; a tap before then does nothing.
     */
    private OnFollowItemClickListener onFollowItemClickListener;

    public FollowAdapter(Context context, List<FollowBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    public void setOnFollowItemClickListener(OnFollowItemClickListener onFollowItemClickListener) {
        this.onFollowItemClickListener = onFollowItemClickListener;
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gz, viewGroup, false);
        return new FollowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder followViewHolder, int position) {
        // Glide loads the avatar asynchronously, so a recycled row may briefly show the previous
        // image until the new one arrives.
        Glide.with(context).load(listBeans.get(position).getAvatar()).into(followViewHolder.authImg);
        followViewHolder.authName.setText(listBeans.get(position).getNickname());

        // The handler keeps the position from this bind and passes it on.
        followViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowItemClickListener!=null) onFollowItemClickListener.onFollowItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return listBeans==null?0:listBeans.size();
    }

    public interface OnFollowItemClickListener{
        void onFollowItemClick(int position);
    }

    /**
     * Holds one row's avatar and name views; ButterKnife fills them when the holder is built.
     */
    class FollowViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.authImg)
        CircleImageView authImg;
        @BindView(R.id.authName)
        TextView authName;
        public FollowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
