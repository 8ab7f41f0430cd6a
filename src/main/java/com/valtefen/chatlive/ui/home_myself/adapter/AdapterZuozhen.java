/*
 * Adapts a list of VisitList entries to list rows, each showing the time slot and name from the
 * entry's VisitInfo, or a separate placeholder view when that info is absent. Row views are
 * recycled, with their child views cached in a holder kept as the view's tag. Taps and long
 * presses go to the OnRvItemClickListener given at construction, always with 0 as the first
 * argument and the row position as the second.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.request.VisitInfo;
import com.valtefen.chatlive.http.exchange.request.VisitList;

import java.util.List;

public class AdapterZuozhen extends BaseAdapter {

    private List<VisitList> mDataList;
    private Context mContext;
    private OnRvItemClickListener mClickListener;


    public AdapterZuozhen(Context context, List<VisitList> dataList, OnRvItemClickListener clickListener) {
        mContext=context;
        mDataList=dataList;
        mClickListener=clickListener;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never asked for a position in that case.
        return mDataList==null?0:mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int realPosition, View convertView, ViewGroup parent) {
        AzzHolder holder = null;

        // Only a freshly inflated row looks up its children; a recycled row reads the same holder
        // back from its tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_zuozhen_item, parent, false);
            holder = new AzzHolder();
            holder.mNullTv = convertView.findViewById(R.id.adapter_zuozhen_item_null_tv);
            holder.mTimeTv = convertView.findViewById(R.id.adapter_zuozhen_item_time_tv);
            holder.mNameTv = convertView.findViewById(R.id.adapter_zuozhen_item_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (AzzHolder) convertView.getTag();
        }


        VisitList list = mDataList.get(realPosition);
        if (list!=null) {
            VisitInfo addressInfo = list.getAddressInfo();
            if (addressInfo!=null) {
                String timeslot = addressInfo.getTimeslot();
                String vname = addressInfo.getVname();
                // Both branches set all three visibilities because a recycled row may still be in
                // the other state from the entry it showed before.
                holder.mNullTv.setVisibility(View.GONE);
                holder.mTimeTv.setVisibility(View.VISIBLE);
                holder.mNameTv.setVisibility(View.VISIBLE);
                holder.mTimeTv.setText(timeslot);
                holder.mNameTv.setText(vname);
            } else {
                holder.mNullTv.setVisibility(View.VISIBLE);
                holder.mTimeTv.setVisibility(View.GONE);
                holder.mNameTv.setVisibility(View.GONE);
            }
        }

        // Listeners are set again on every call so that the captured realPosition is the one for
        // the entry now shown, not the one the recycled view showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener!=null) mClickListener.onClick(0, realPosition);
            }
        });

        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mClickListener!=null) mClickListener.onLongClick(0, realPosition);
                // Returning true consumes the long press, so the ordinary click listener is not
                // also fired for the same touch.
                return true;
            }
        });

        return convertView;
    }


    /**
     * Caches a row's child views so they are looked up only once per inflated view.
     */
    private static class AzzHolder {
        private TextView mTimeTv,mNameTv;
        private View mNullTv;
    }
}
