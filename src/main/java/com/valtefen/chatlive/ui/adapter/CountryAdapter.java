/*
 * Shows CountryBean rows in a RecyclerView, each with a name, an optional letter header and an
 * icon marking the row whose mobile code matches the one given to addData. addData swaps in the
 * list and code and redraws every row; setData stores each row's position as its view tag, which
 * one shared click listener reads to report the tapped bean and position.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.live.live.common.widget.gift.utils.OnItemClickListener;
import com.valtefen.chatlive.net.response.CountryBean;

import java.util.ArrayList;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.Vh> {

    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<CountryBean> mList;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener<CountryBean> mOnItemClickListener;
    private String mobileCode = "";

    public CountryAdapter(Context context) {
        this.context=context;
        mInflater = LayoutInflater.from(context);
        // One instance is attached to every row view; it depends on setData having stored the
        // position as the tag, so a view with no tag reports nothing.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj != null) {
                    int position = (Integer) obj;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mList.get(position), position);
                    }
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener<CountryBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference instead of appending, then rebinds all rows so the icon follows
     * the new code.
     */
    public void addData(ArrayList<CountryBean> list,String mobileCode) {
        mList = list;
        this.mobileCode=mobileCode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_live_country, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        holder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        private TextView mLetter;
        private TextView mName;
        private ImageView mIcon;

        public Vh(View itemView) {
            super(itemView);
            mLetter = itemView.findViewById(R.id.letter);
            mName = itemView.findViewById(R.id.name);
            mIcon = itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(mOnClickListener);

        }

        void setData(CountryBean bean, int position) {
            // Rewritten on each bind because recycled views change position; the click listener
            // reads it back.
            itemView.setTag(position);
            mName.setText(bean.getCountry_name());
            // With mobileCode "86", only beans whose mobile code is "86" show the icon; GONE frees
            // its space on the rest.
            if(mobileCode.equals(bean.getMobile_code())){
                mIcon.setVisibility(View.VISIBLE);
            }else{
                mIcon.setVisibility(View.GONE);
            }
            // A null letter hides the header, so such rows show only the name.
            if (bean.getLetter() != null) {
                mLetter.setVisibility(View.VISIBLE);
                mLetter.setText(bean.getLetter());
            } else {
                mLetter.setVisibility(View.GONE);
            }
        }

    }
}
