/*
 * Binds category entries into rows of navigation icons with titles, using the layout id given to
 * the base adapter. An id of -1 marks a "more" entry, which shows a bundled drawable and a fixed
 * label instead of the item's own image and name.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.CategoryListDTO;
import com.valtefen.chatlive.utils.GlideUtil;

import java.util.List;

public class ShoppingHomeAdapter extends BaseRecyclerViewAdapter {
    public ShoppingHomeAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, Object item, int position) {
        // Every item must be a CategoryListDTO, or this cast throws ClassCastException.
        CategoryListDTO kindDTO = (CategoryListDTO)item;
        ImageView imageView = (ImageView)holder.itemView.findViewById(R.id.iv_navigation_icon);
        TextView textView = (TextView)holder.itemView.findViewById(R.id.tv_navigation_title);
        // For id -1 the row shows navigation_more with the text "更多". Any other id loads
        // getImage() with ic_default_image passed as the default image and shows getName().
        if (kindDTO.getId() == -1) {
            GlideUtil.loadImageViewCrop(this.mContext, R.drawable.navigation_more, imageView, R.drawable.ic_default_image);
            textView.setText("更多");
        } else {
            GlideUtil.loadImageViewCrop(this.mContext, kindDTO.getImage(), imageView, R.drawable.ic_default_image);
            textView.setText(kindDTO.getName());
        }
    }
}
