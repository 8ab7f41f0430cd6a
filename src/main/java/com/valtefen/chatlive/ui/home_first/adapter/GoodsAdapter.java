/*
 * Shows goods records as rows from item_shopping_list: a product image with rounded corners, the
 * name, the minimum price after a currency sign, and a monthly sales count. The holder gets its
 * views through ButterKnife when it is built. onBindViewHolder fills them from the record at the
 * position and sets a click handler that passes that position to an optional listener. The list
 * reference from the constructor is kept and read at each bind.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_first.bean.GoodsListBean;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    private Context context;
    private List<GoodsListBean.DataBean.PagedataBean.Data> listdataBeans;


    public GoodsAdapter(Context context, List<GoodsListBean.DataBean.PagedataBean.Data> listdataBeans) {
        this.context = context;
        this.listdataBeans = listdataBeans;
    }

    private OnGoodsItemClickListener onGoodsItemClickListener;

    public void setOnGoodsItemClickListener(OnGoodsItemClickListener onGoodsItemClickListener) {
        this.onGoodsItemClickListener = onGoodsItemClickListener;
    }

    @NonNull
    @Override
    public GoodsAdapter.GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_list, parent, false);
        GoodsViewHolder holder = new GoodsAdapter.GoodsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsAdapter.GoodsViewHolder holder, final int position) {
        // Requests a 300 by 300 pixel load with a rounded-corner transform of radius 16 and a
        // center crop.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16)).override(300, 300).centerCrop();
        // The same image, ic_default_image, is used for both failure and loading.
        options.error(R.drawable.ic_default_image);
        options.placeholder(R.drawable.ic_default_image);
        Glide.with(context).load(listdataBeans.get(position).getImage()).apply(options).into(holder.integralIcon);
        holder.tvGoodsName.setText(listdataBeans.get(position).getGoods_name());
        holder.tvIntegralNum.setText("¥ " + listdataBeans.get(position).getGoods_min_price());
        String monthSaleNum;
        int salesNumber = listdataBeans.get(position).getGoods_sales();
        // Counts above 10000 are shortened. For example, 12345 becomes 12345 / 1000 = 12 in
        // integer division, then 12 / 10f = 1.2, shown as 1.2w. Exactly 10000 is shown in full.
        if (salesNumber > 10000) {
            // shown in units of ten thousand with one decimal
            monthSaleNum = (Math.round(salesNumber / 1000) / 10f) + "w";
        } else {
            monthSaleNum = String.valueOf(salesNumber);
        }
        // The label text goes before the formatted count, so 12345 gives 月销1.2w.
        holder.tvSalelNum.setText("月销" + monthSaleNum);
        // Replaced on every bind, so a recycled row reports the position of its latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGoodsItemClickListener != null) {
                    onGoodsItemClickListener.onGoodsItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listdataBeans == null ? 0 : listdataBeans.size();
    }

    /**
     * Its four view fields are assigned by the generated ViewBinding when ButterKnife.bind runs in
     * the constructor.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shoppinglist_iv)
        ImageView integralIcon;
        @BindView(R.id.item_shoppinglist_name)
        TextView tvGoodsName;
        @BindView(R.id.item_shoppinglist_price)
        TextView tvIntegralNum;
        @BindView(R.id.item_shoppinglist_saleNum)
        TextView tvSalelNum;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnGoodsItemClickListener {
        public void onGoodsItemClick(int position);
    }
}
