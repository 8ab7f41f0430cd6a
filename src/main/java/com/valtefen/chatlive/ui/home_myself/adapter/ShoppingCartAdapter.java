/*
 * Turns a list of cart goods into rows of the item_cart layout and reports row events to one
 * OnCartItemClickListener. onCreateViewHolder inflates a row, and CartViewHolder fills its view
 * fields through ButterKnife; onBindViewHolder then copies the image, name, attribute text, price,
 * count and selection from the bean at that position. Quantity changes from AddSubView, row taps
 * and taps on the shared delete view all reach the listener with the bound position. The list and
 * the footer views come from the caller by reference, so the caller must notify the adapter after
 * it changes the list.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.imui.view.RoundImageView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_myself.bean.ShoppingCartBean;
import com.valtefen.chatlive.ui.widget.exchange.AddSubView;

import java.util.List;

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.CartViewHolder> {
    private Context context;
    /**
     * These views belong to the host screen, not to any row; the adapter only holds references to
     * them.
     */
    private TextView tvTotalPrice;
    private CheckBox cbAll;
    private TextView tvOrder;
    private TextView tvDelete;
    private TextView tvTitleRight;

    //bean
    private List<ShoppingCartBean.DataBean.GoodsListBean> goodsListBeans;

    /**
     * 事件监听
     */
    private OnCartItemClickListener onCartItemClickListener;
    /**
     * Until this is called the listener is null, and every callback below is skipped without
     * error.
     */
    public void setOnCartItemClickListener(OnCartItemClickListener onCartItemClickListener){
        this.onCartItemClickListener = onCartItemClickListener;
    }

    /**
     * The list is stored, not copied, so later edits by the caller show up only after a notify
     * call on this adapter.
     */
    public ShoppingCartAdapter(Context context, List<ShoppingCartBean.DataBean.GoodsListBean> goodsListBeans, TextView tvTotalPrice, CheckBox cbAll, TextView tvOrder, TextView tvDelete, TextView tvTitleRight) {
        this.context = context;
        this.goodsListBeans = goodsListBeans;
        this.tvTotalPrice = tvTotalPrice;
        this.cbAll = cbAll;
        this.tvOrder = tvOrder;
        this.tvDelete = tvDelete;
        this.tvTitleRight = tvTitleRight;
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false);
        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, final int position) {
        // TextUtils.isEmpty treats null and empty alike, so a SKU with no img_show falls back to
        // the goods image; getGoods_sku() itself must not be null.
        if(TextUtils.isEmpty(goodsListBeans.get(position).getGoods_sku().getImg_show())){
            Glide.with(context).load(goodsListBeans.get(position).getImage()).into(holder.mivGoods);
        }else {
            Glide.with(context).load(goodsListBeans.get(position).getGoods_sku().getImg_show()).into(holder.mivGoods);
        }
        holder.tvName.setText(goodsListBeans.get(position).getGoods_name());
        holder.tvFormat.setText(goodsListBeans.get(position).getGoods_sku().getGoods_attr());
        // The bean's price is shown as stored, after the currency sign, with no number formatting.
        holder.tvPrice.setText("￥"+goodsListBeans.get(position).getGoods_price());
        holder.subView.setValue(goodsListBeans.get(position).getTotal_num());
        holder.cbSelect.setChecked(goodsListBeans.get(position).isSelect());

        // A new listener is set on each bind, replacing the one from whatever item this recycled
        // holder showed before.
        holder.subView.setOnNumberChangerListener(new AddSubView.OnNumberChangerListener() {
            @Override
            public void onNumberChange(int value,int way) {
                if(onCartItemClickListener!=null) {
                    // Nothing here writes the new count back to the bean, so getTotal_num still
                    // gives the old count: if the bean holds 2 and the view reports 3, the
                    // listener gets value 3 and oldValue 2.
                    onCartItemClickListener.onItemChangeClick(value,position,goodsListBeans.get(position).getTotal_num(),way);
                }
            }
        });

        // the shared delete button reports the most recently bound position
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCartItemClickListener!=null){
                    onCartItemClickListener.onItemDeleteClick(position);
                }
            }
        });

        // Row taps report the position that was captured when this row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCartItemClickListener!=null){
                    onCartItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * 判断是否是全选并进行事件监听
     */
    private void checkAll() {
        if (goodsListBeans != null && goodsListBeans.size() >= 0) {
            int num = 0;
            for (int i = 0; i < goodsListBeans.size(); i++) {
                if (!goodsListBeans.get(i).isSelect()) {
                    cbAll.setChecked(false);
                } else {
                    num++;
                }
            }
            if (num != 0 && num == goodsListBeans.size()) {
                cbAll.setChecked(true);
            }
        } else {
            cbAll.setChecked(false);
        }
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = cbAll.isChecked();
                //全选\全不选
                checkAll_none(isChecked);
                //显示价格
                ShowTotalPrice();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 全选\全不选
     *
     * @param isCheckedAll
     */
    private void checkAll_none(boolean isCheckedAll) {
        for (int i = 0; i < goodsListBeans.size(); i++) {
            goodsListBeans.get(i).setSelect(isCheckedAll);
            notifyItemChanged(i);
        }
    }

    /**
     * 显示价格
     *
     */
    private void ShowTotalPrice() {
        tvTotalPrice.setText(""+getTotalPrices());
    }
    private void setListener() {

    }

    /**
     * 计算价格
     *
     */
    private double getTotalPrices() {
        double total_prices = 0.00;
        if (goodsListBeans.size() != 0) {
            for (int i = 0; i < goodsListBeans.size(); i++) {
                if (goodsListBeans.get(i).isSelect()) {
                    total_prices = total_prices + Double.valueOf(goodsListBeans.get(i).getTotal_price());
                }
            }
        }
        return total_prices;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never runs against it.
        return goodsListBeans == null ? 0 : goodsListBeans.size();
    }

    /**
     * The fields are package-visible so the ViewBinding class in this package can assign them and
     * clear them.
     */
    class CartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbSelect)
        CheckBox cbSelect;
        @BindView(R.id.mivGoods)
        RoundImageView mivGoods;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvFormat)
        TextView tvFormat;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.subView)
        AddSubView subView;

        public CartViewHolder(@NonNull View itemView) {
            super(itemView);
            // This fills the @BindView fields. Every id below must exist in item_cart with a
            // matching view class, or the binding throws while the holder is being built.
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     *  事件接口
     */
    public interface OnCartItemClickListener{
        /**
         * Receives the adapter position of a tapped row.
         */
        public void onItemClick(int position);
        /**
         * This is fired by taps on the shared tvDelete view, not by a view inside the row.
         */
        public void onItemDeleteClick(int position);
        /**
         * value is the new count, oldValue is the bean's count before the change, and way is
         * passed through from AddSubView unchanged.
         */
        public void onItemChangeClick(int value,int position,int oldValue,int way);
    }
}
