/*
 * Shows a list of image URLs as banner pages inflated from item_image, loading each URL into the
 * page's ImageView with Glide. A tap on the image goes to a BannerLayout.OnBannerItemClickListener
 * with the index into the URL list. The holder finds its ImageView by id once. Binding does
 * nothing when the list is null or empty.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.bannerlayout.BannerLayout;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.MzViewHolder> {
    private List<String> urlList;
    private Context context;

    public BannerAdapter(Context context, List<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // Returning early also keeps the modulo below from dividing by zero.
        if (urlList == null || urlList.isEmpty())
            return;
        // Maps the adapter position into the list range; for example, position 7 with 5 URLs gives
        // index 2.
        final int realPosition = position % urlList.size();
        String url = urlList.get(realPosition);
        Log.e("url", "url=" + url);
        ImageView imageView = holder.imageView;
        Glide.with(context).load(url).into(imageView);
        // Set on the image rather than the row, replacing any listener left from a previous bind.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(realPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One item per URL; a null list gives none.
        return urlList == null ? 0 : urlList.size();
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }

    }
}
