/*
 * Shows menu entries as an icon with a name, plus a count badge that appears only on the cart
 * entry. The cart count is set once when the adapter is built, and entries arrive later through
 * setDataList, which swaps the list and redraws all rows. Each bind sets the badge visibility
 * explicitly, because recycled rows would otherwise keep an earlier entry's state. A row tap hands
 * its position to an optional listener.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtefen.chatlive.R;

import java.util.ArrayList;
import java.util.List;

public class NewMenuViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MenuViewEntity> mDataList;
    /**
     * No setter exists, so the badge text stays what the constructor got for the life of the
     * adapter.
     */
    private String cartNum;//购物车数量

    public NewMenuViewAdapter(Context mContext, String cartNum){
        this.mContext = mContext;
        this.cartNum = cartNum;
        // Starts with an empty list so the adapter shows nothing until setDataList is called.
        mDataList = new ArrayList<>();
    }

    /**
     * Keeps the given list reference itself and rebinds every row; passing null also works, since
     * getItemCount treats it as zero.
     */
    public void setDataList(List<MenuViewEntity> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public MenuViewEntity getItem(int position){
        return mDataList.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_menu_view, viewGroup, false);
        return new MenuViewHodle(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MenuViewHodle){
            MenuViewHodle hodle = (MenuViewHodle) viewHolder;
            MenuViewEntity entity = mDataList.get(position);
            // The badge text is written on every row, even rows where it is then hidden.
            hodle.tvNum.setText(cartNum);
            // Matches the entry name exactly against the cart label; a null name makes the String
            // switch throw NullPointerException.
            switch (entity.getName()){
                case "购物车":
                    // TextUtils.isEmpty is true for both null and "", so a missing count hides the
                    // badge on the cart entry.
                    if (TextUtils.isEmpty(cartNum)){
                        hodle.tvNum.setVisibility(View.GONE);
                    }else {
                        hodle.tvNum.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    // Hiding here is required so a recycled cart row does not show its badge on
                    // another entry.
                    hodle.tvNum.setVisibility(View.GONE);
                    break;
            }
            hodle.ivExpired.setBackgroundResource(entity.getIconId());
            hodle.tvName.setText(entity.getName());
            hodle.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The default returns 0 for every position, so all rows use one holder type and the
        // instanceof check above always passes.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Holds a drawable resource id, a display name and a menu id; the adapter reads only the icon
     * and the name.
     */
    public static class MenuViewEntity{
        private int iconId;
        private String name;
        private int menuId;

        public MenuViewEntity(int iconId, String name, int menuId){
            this.iconId = iconId;
            this.name = name;
            this.menuId = menuId;
        }

        public int getIconId() {
            return iconId;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMenuId() {
            return menuId;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }
    }

    /**
     * Null until set; taps check it at click time.
     */
    private OnItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public class MenuViewHodle extends RecyclerView.ViewHolder {

        private ImageView ivExpired;
        private TextView tvName, tvNum;

        public MenuViewHodle(@NonNull View itemView) {
            super(itemView);
            ivExpired = itemView.findViewById(R.id.item_ivIcon);
            tvName = itemView.findViewById(R.id.item_tvMenuName);
            tvNum = itemView.findViewById(R.id.tvNum);
        }
    }
}
