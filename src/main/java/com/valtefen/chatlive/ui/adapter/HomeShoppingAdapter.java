/*
 * Binds product rows from GoodslistDTO items: a rounded 300 by 300 image from the URL returned by
 * getImageFrist, the goods name, and a price line whose currency sign is drawn smaller. There is
 * no try block, so an exception here reaches the caller.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.GoodslistDTO;

import java.util.List;

public class HomeShoppingAdapter extends BaseRecyclerViewAdapter {

    public HomeShoppingAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, Object obj, int position) {
        GoodslistDTO dto = (GoodslistDTO) obj;
        ImageView imageView = holder.itemView.findViewById(R.id.item_homeshopping_iv);
        TextView shoppingName = holder.itemView.findViewById(R.id.item_homeshopping_name);
        TextView shoppingPrice = holder.itemView.findViewById(R.id.item_homeshopping_price);

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16)).override(300, 300);
        options.error(R.drawable.ic_default_image);
        options.placeholder(R.drawable.ic_default_image);
        Glide.with(mContext).load(dto.getImageFrist()).apply(options).into(imageView);
        shoppingName.setText(dto.getGoodsName());
        // With a minimum price of 29.9 the text is "¥29.9". The span covers index 0 to 1, which is
        // only the "¥", drawing it at 80% of the view's text size while the digits keep full size.
        SpannableString sp = new SpannableString("¥" + dto.getGoods_min_price());
        sp.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//第二个参数0,表示从第几位开始
        shoppingPrice.setText(sp);
    }
}
