/*
 * Binds one GoodslistDTO per row of a BaseRecyclerViewAdapter list: its first image with rounded
 * corners, its name, its minimum price with a smaller currency sign, and a struck-through line
 * price.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.GoodslistDTO;

import java.util.List;

public class DiscountGoodsAdapter extends BaseRecyclerViewAdapter {

    public DiscountGoodsAdapter(Context context, List data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void onBindData(RecyclerViewHolder viewHolder, Object item, int position) {
        GoodslistDTO moodel= (GoodslistDTO) item;
        // Views are found on every bind, as this adapter keeps no per-holder references.
        ImageView iv = viewHolder.itemView.findViewById(R.id.iv_limit_discount_icon);
        TextView tvName = viewHolder.itemView.findViewById(R.id.tv_limit_discount_name);
        TextView tvGoodsPrice = viewHolder.itemView.findViewById(R.id.tv_goods_price);
        TextView tvLinePrice = viewHolder.itemView.findViewById(R.id.tvPrice);
        // A 16-pixel corner radius is applied to the loaded bitmap.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16));
        Glide.with(mContext).load(moodel.getImageFrist()).apply(options).into(iv);
        tvName.setText(moodel.getGoodsName());
        SpannableString spannableString = new SpannableString("¥" + moodel.getGoods_min_price());
        // The span covers index 0 to 1, only the leading ¥, drawn at 0.8 of the text size; for
        // "¥99" the digits stay full size.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvGoodsPrice.setText(spannableString);
        tvLinePrice.setText("¥ " + moodel.getGoods_line_price());
        // The line price is drawn crossed out, unlike the sale price above.
        tvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
    }
}
