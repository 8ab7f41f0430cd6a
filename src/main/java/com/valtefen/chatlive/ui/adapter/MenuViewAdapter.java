/*
 * Shows menu entries, each an icon and a name taken from a MenuViewEntity, in a RecyclerView.
 * setDataList swaps in a new list and redraws. Each bind fills one row and attaches a click
 * handler that passes the row's position to the optional OnItemClickListener, which can map it
 * back to an entry through getItem.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtefen.chatlive.R;

import java.util.ArrayList;
import java.util.List;

public class MenuViewAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list; setDataList may set it to null, which getItemCount treats as zero
     * rows.
     */
    private List<MenuViewEntity> mDataList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;  //item 单击事件


    public MenuViewAdapter(Context context){
        this.mContext = context;

        mDataList = new ArrayList<>();
    }

    public void setDataList(List<MenuViewEntity> dataList){
        // Keeps the caller's list itself rather than a copy, so later changes to it show up on the
        // next bind.
        mDataList = dataList;

        notifyDataSetChanged();
    }

    /**
     * Throws for a position outside the list, as List.get does.
     */
    public MenuViewEntity getItem(int position){
        return mDataList.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_menu_view, parent, false);

        return new MenuViewHodle(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MenuViewHodle){
            MenuViewHodle hodle = (MenuViewHodle)holder;
            MenuViewEntity entity = mDataList.get(position);

            // The icon is set as the view's background, not as its image source.
            hodle.ivExpired.setBackgroundResource(entity.getIconId());
            hodle.tvName.setText(entity.getName());


            // A new handler is attached on every bind and captures the position at bind time. It
            // checks for a listener only when clicked, so a listener set after binding still
            // receives clicks.
            hodle.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setOnItemClickListener(MenuViewAdapter.OnItemClickListener listener){
        this.mOnItemClickListener = listener ;
    }

    public class MenuViewHodle extends RecyclerView.ViewHolder{

        private ImageView ivExpired;
        private TextView tvName, tvNum;

        public MenuViewHodle(@NonNull View itemView) {
            super(itemView);
            ivExpired = (ImageView)itemView.findViewById(R.id.item_ivIcon);
            tvName = (TextView)itemView.findViewById(R.id.item_tvMenuName);
            tvNum = (TextView)itemView.findViewById(R.id.tvNum);

        }
    }

    /**
     * Holds one menu entry. The adapter never reads menuId; click handlers can reach it through
     * getItem(position).getMenuId().
     */
    public static class MenuViewEntity {

        private int iconId;
        private String name;
        private int menuId;

        public MenuViewEntity(int iconId, String name, int menuId) {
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
     * Receives the adapter position of the clicked row.
     */
    public interface OnItemClickListener{

        void onItemClick(int position);
    }

}
