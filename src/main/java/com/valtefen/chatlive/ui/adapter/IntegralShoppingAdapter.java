/*
 * Binds one GoodslistDTO per row of a points-shop list. It loads the first product image with
 * 16-pixel rounded corners through Glide and shows the goods name and its minimum price as a
 * points amount.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.jiguang.imui.view.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.GoodslistDTO;

import java.util.List;

public class IntegralShoppingAdapter extends BaseRecyclerViewAdapter{


    public IntegralShoppingAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, Object bean, int position) {
        GoodslistDTO dto = (GoodslistDTO) bean;
        RoundImageView ivIcon = holder.itemView.findViewById(R.id.tv_integral_icon);
        TextView tvName = holder.itemView.findViewById(R.id.tv_goods_name);
        TextView tvIntegralNum = holder.itemView.findViewById(R.id.tv_integral_num);
        TextView tvIntegralConversion = holder.itemView.findViewById(R.id.tv_integral_conversion);

        // Only rounded corners are applied here, with no size override, crop, placeholder or error
        // image.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16));

        Glide.with(mContext).load(dto.getImageFrist()).apply(options).into(ivIcon);
        tvName.setText(dto.getGoodsName());
        // The minimum price is shown as points, so a value of 500 becomes 500积分.
        tvIntegralNum.setText(dto.getGoods_min_price() + "积分");
    }
}
