/*
 * Supplies rows for VIP membership offers from the given list, one item_vip_center row per entry.
 * getView matches each item's subject against three fixed card names to pick the icon background,
 * icon text and duration text. It then shows the money, the day cost and a recommend badge. The
 * pay button passes its position to the ItemClickListener, which must be set before a tap because
 * it is called without a null check.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.net.response.VipCenterResponse;

import java.util.ArrayList;

public class VipCenterAdapter1 extends BaseAdapter {
    private Context context;
    private ArrayList<VipCenterResponse.ListBean> lists;

    /**
     * Keeps the caller's list reference, so changes to that list appear on the next getView; lists
     * must not be null, since getCount calls size() on it.
     */
    public VipCenterAdapter1(Context context, ArrayList<VipCenterResponse.ListBean> lists) {
        this.context = context;
        this.lists = lists;

    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an item's id changes if its index in the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and the incoming convertView is ignored, so no row
        // view is reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_center, parent, false);
        final VipCenterResponse.ListBean listBean = lists.get(position);

        TextView imgIcon = convertView.findViewById(R.id.imgIcon);
        TextView tvExpire = convertView.findViewById(R.id.tvExpire);
        TextView tvPay = convertView.findViewById(R.id.tvPay);
        TextView tvUnitPrice = convertView.findViewById(R.id.tvUnitPrice);
        TextView tvPrice = convertView.findViewById(R.id.tvPrice);
        ImageView imgRecommend = convertView.findViewById(R.id.imgRecommend);
        if (listBean.getRecommend() == 1) {
            imgRecommend.setVisibility(View.VISIBLE);
        } else {
            imgRecommend.setVisibility(View.GONE);
        }
        // Subjects are compared by exact string equality and getSubject must not be null. A
        // subject matching none of the three leaves the icon, expiry and price as inflated from
        // the layout, while the unit price and recommend badge are still set.
        if (listBean.getSubject().equals("月卡")) {
            imgIcon.setBackground(context.getResources().getDrawable(R.drawable.orange_oval));
            imgIcon.setText("30");
            tvExpire.setText("1" + context.getString(R.string.centee_foot_4));
            tvPrice.setText("￥" + listBean.getMoney());
        } else if (listBean.getSubject().equals("季卡")) {
            imgIcon.setBackground(context.getResources().getDrawable(R.drawable.oval_0284e9));
            imgIcon.setText("90");
            tvExpire.setText("3" + context.getString(R.string.centee_foot_4));
            tvPrice.setText("￥" + listBean.getMoney());
        } else if (listBean.getSubject().equals("年卡")) {
            imgIcon.setBackground(context.getResources().getDrawable(R.drawable.ffee82ee_oval));
            imgIcon.setText(context.getString(R.string.year));
            tvExpire.setText("1" + context.getString(R.string.centee_foot_6));
            tvPrice.setText("￥" + listBean.getMoney());
        }
        // The unit price is the day cost, a slash, and then the centee_foot_5 string.
        tvUnitPrice.setText(listBean.getDay_cost()+"/"+context.getString(R.string.centee_foot_5));
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured for this row, so the click reports the
                // row's index in lists.
                itemClickListener.click(v,position);
            }
        });


        return convertView;
    }
    private ItemClickListener itemClickListener;
    public void setItemClickListener(ItemClickListener l){
        itemClickListener=l;
    }
    public interface ItemClickListener{
        void click(View v,int position);
    }
}
