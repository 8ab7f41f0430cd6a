/*
 * Binds one GoodsSimpleDTO per row of a shopping list. BaseRecyclerViewAdapter hands each item to
 * onBindData, which finds the row's views, loads the product image through Glide, and fills in the
 * name, price and monthly sales text.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.GoodsSimpleDTO;

import java.util.List;

public class HomeShoppingListAdapter extends BaseRecyclerViewAdapter{


    public HomeShoppingListAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, Object bean, int position) {
        GoodsSimpleDTO dto = (GoodsSimpleDTO) bean;
        ImageView ivIcon = holder.itemView.findViewById(R.id.item_shoppinglist_iv);
        TextView tvName = holder.itemView.findViewById(R.id.item_shoppinglist_name);
        TextView tvPrice = holder.itemView.findViewById(R.id.item_shoppinglist_price);
        TextView tvSaleNum = holder.itemView.findViewById(R.id.item_shoppinglist_saleNum);

        // The image is center-cropped into a 300 by 300 target with 16-pixel rounded corners, and
        // the default image shows while loading and on error.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16)).override(300, 300).centerCrop();
        options.error(R.drawable.ic_default_image);
        options.placeholder(R.drawable.ic_default_image);

        Glide.with(mContext).load(dto.getImage()).apply(options).into(ivIcon);
        tvName.setText(dto.getGoods_name());
        tvPrice.setText("¥ " + dto.getGoods_min_price());
        int goods_sales = dto.getGoods_sales();
        // Sales above 10000 are shown in units of ten thousand with one decimal: 12345 / 1000 is
        // 12 in integer division, and 12 / 10.0f gives 1.2, so the row reads 月销1.2w. Values of
        // 10000 and below print as the plain number.
        tvSaleNum.setText("月销" + (goods_sales > 10000 ? (Math.round(goods_sales/1000) / 10.0f) + "w" : String.valueOf(goods_sales)));
    }
}
