/*
 * Binds article rows from HomeArticalDTO items: a rounded 300 by 300 thumbnail loaded from a fixed
 * host plus the item's image path, the title, and a line combining read and like counts.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.HomeArticalDTO;

import java.util.List;

public class HomeArticalAdapter extends BaseRecyclerViewAdapter {

    public HomeArticalAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, Object obj, int position) {
        HomeArticalDTO dto = (HomeArticalDTO) obj;
        ImageView head = holder.itemView.findViewById(R.id.item_artical_img);
        TextView title = holder.itemView.findViewById(R.id.item_artical_title);
        TextView his = holder.itemView.findViewById(R.id.item_artical_his);


        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16)).override(300, 300);
        options.error(R.drawable.ic_default_image);
        options.placeholder(R.drawable.ic_default_image);
        // No separator is added here, so a path such as "a/b.png" is appended directly after the
        // host's trailing slash.
        Glide.with(mContext).load("http://api.app.example/"+dto.getImgUrl()).apply(options).into(head);
        title.setText(dto.getTitle());
        // With readNum 12 and upNum 3 this reads "12阅读 · 3点赞".
        his.setText(dto.getReadNum()+"阅读 · "+dto.getUpNum()+"点赞");
    }
}
