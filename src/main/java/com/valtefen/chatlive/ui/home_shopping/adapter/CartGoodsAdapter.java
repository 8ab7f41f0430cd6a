/*
 * Shows cart goods in a RecyclerView, with one item_order_goods row per GoodsListBean.
 * onCreateViewHolder inflates a row, and its holder binds the five views through ButterKnife.
 * onBindViewHolder then fills those views from the bean at that position and loads the SKU image
 * with Glide. The list is stored by reference, so a caller that changes it must notify the adapter
 * itself.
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

import cn.jiguang.imui.view.RoundImageView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_shopping.bean.CartGoodsBean;

import java.util.List;

public class CartGoodsAdapter extends RecyclerView.Adapter<CartGoodsAdapter.GoodsViewHolder> {

    private Context context;
    private List<CartGoodsBean.DataBean.GoodsListBean> goodsListBeans;

    public CartGoodsAdapter(Context context, List<CartGoodsBean.DataBean.GoodsListBean> goodsListBeans) {
        this.context = context;
        this.goodsListBeans = goodsListBeans;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding the row to it; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        Glide.with(context).load(goodsListBeans.get(position).getGoods_sku().getImg_show()).into(holder.rivGoods);
        holder.tvGoodsName.setText(goodsListBeans.get(position).getGoods_name());
        holder.tvFormat.setText(goodsListBeans.get(position).getGoods_sku().getGoods_attr());
        // Price and count get text prefixes: a goods_price of 12.5 shows as ￥12.5, and a total_num
        // of 3 shows as X3.
        holder.tvGoodsPrice.setText("￥" + goodsListBeans.get(position).getGoods_sku().getGoods_price());
        holder.tvGoodsNum.setText("X" + goodsListBeans.get(position).getTotal_num());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return goodsListBeans == null ? 0 : goodsListBeans.size();
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rivGoods)
        RoundImageView rivGoods;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvFormat)
        TextView tvFormat;
        @BindView(R.id.tvGoodsPrice)
        TextView tvGoodsPrice;
        @BindView(R.id.tvGoodsNum)
        TextView tvGoodsNum;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means a recycled holder looks up its views once, not on
            // every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
