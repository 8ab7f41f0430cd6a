/*
 * Shows a list of category entries in a RecyclerView, one item_ency row each, with an image loaded
 * by Glide and a name, and reports row taps as positions to an optional listener. The list given
 * to the constructor is kept by reference, not copied into a new list. Each WeightViewHolder has
 * its views filled by ButterKnife when it is created; onBindViewHolder then loads data into them
 * and installs a new click handler.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_first.bean.CategoryBean;
import com.valtefen.chatlive.utils.CommonUtils;

import java.util.List;

public class WeightAdapter extends RecyclerView.Adapter<WeightAdapter.WeightViewHolder> {
    private Context context;
    private List<CategoryBean.DataBean.ListBean> listBeans;

    public WeightAdapter(Context context, List<CategoryBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public WeightAdapter.WeightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ency, parent, false);
        return new WeightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WeightAdapter.WeightViewHolder holder, final int position) {
        // The same drawable is shown while loading and after a failure; DiskCacheStrategy.ALL
        // caches both the fetched data and the decoded result.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // into() on a recycled holder's ImageView replaces any earlier request for that view, so
        // an old row's image does not land on the new row.
        Glide.with(context).load(CommonUtils.getUrl(listBeans.get(position).getImage())).apply(options).into(holder.ivCategory);
        holder.tvName.setText(listBeans.get(position).getName());
        // A new listener is set on every bind and captures the bound position, so a tap reports
        // the index this holder was last bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so it may be set after rows are bound;
                // with none set a tap does nothing.
                if (onCategoryItemClickListener != null) {
                    onCategoryItemClickListener.onCategoryItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return listBeans == null ? 0 : listBeans.size();
    }

    class WeightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCategory)
        ImageView ivCategory;
        @BindView(R.id.tvName)
        TextView tvName;

        public WeightViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivCategory and tvName from itemView; the returned Unbinder is not kept, so the
            // fields stay set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Single receiver for row taps; setting it again replaces the previous one, and null turns tap
     * reporting off.
     */
    private OnCategoryItemClickListener onCategoryItemClickListener;

    public void setOnCategoryItemClickListener(OnCategoryItemClickListener onCategoryItemClickListener) {
        this.onCategoryItemClickListener = onCategoryItemClickListener;
    }

    public interface OnCategoryItemClickListener {
        void onCategoryItemClick(int position);
    }


}
