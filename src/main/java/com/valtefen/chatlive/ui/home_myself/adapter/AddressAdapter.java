/*
 * Shows saved addresses in a RecyclerView, one row per AddressBean.DataBean.ListBean. Each row
 * shows name and phone on one line, with the phone part slightly smaller, then province, city,
 * region and detail on another. A default flag of "1" or "0" sets the default badge and the state
 * of the default toggle. Taps on the whole row, the default toggle, edit and delete each go to
 * their own method of OnAddressItemClickListener, with the row position.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_myself.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    private Context context;
    private List<AddressBean.DataBean.ListBean> listBeans;
    /**
     * May stay null; every click handler checks for that, so taps do nothing until a listener is
     * set.
     */
    private OnAddressItemClickListener onAddressItemClickListener;

    public AddressAdapter(Context context, List<AddressBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * Can be called at any time, since the handlers read this field when tapped, not when bound.
     */
    public void setOnAddressItemClickListener(OnAddressItemClickListener onAddressItemClickListener) {
        this.onAddressItemClickListener = onAddressItemClickListener;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, viewGroup, false);
        return new AddressViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder addressViewHolder, int position) {
        // The name and phone are joined with four spaces so the span below can begin right after
        // the name.
        String info = listBeans.get(position).getName() + "    " + listBeans.get(position).getPhone();
        SpannableString spannableString = new SpannableString(info);
        // The span runs from the end of the name to the end of the text; for a name of length 2,
        // the spaces and phone from index 2 onward are drawn at 0.9 times the normal size.
        spannableString.setSpan(new RelativeSizeSpan(0.9f), listBeans.get(position).getName().length(), info.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        addressViewHolder.tvInfo.setText(spannableString);
        addressViewHolder.tvAddress.setText(listBeans.get(position).getProvince() +
                "  " + listBeans.get(position).getCity() +
                "  " + listBeans.get(position).getRegion() +
                "  " + listBeans.get(position).getDetail());

        // Only "1" and "0" are handled; any other value leaves the badge, icon, colour and text as
        // they were set for whatever row this holder showed before.
        switch (listBeans.get(position).getIsdefault()) {
            case "1":
                addressViewHolder.ivDefault.setVisibility(View.VISIBLE);
                // The icon is placed to the left of the text at its own size; "1" shows the
                // checked icon with the accent colour and the badge.
                addressViewHolder.tvDefault.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_address_checked), null, null, null);
                addressViewHolder.tvDefault.setTextColor(Color.parseColor("#00C1D5"));
                addressViewHolder.tvDefault.setText("已设为默认");
                break;
            case "0":
                addressViewHolder.ivDefault.setVisibility(View.GONE);
                addressViewHolder.tvDefault.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_address_uncheck), null, null, null);
                addressViewHolder.tvDefault.setTextColor(ContextCompat.getColor(context, R.color.text_gray1));
                addressViewHolder.tvDefault.setText("设为默认");
                break;
        }

        // Each handler keeps the position passed to this bind, so it reports the row that was
        // bound here.
        addressViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressItemClickListener != null)
                    onAddressItemClickListener.onAddressItemClick(position);
            }
        });

        addressViewHolder.tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressItemClickListener != null)
                    onAddressItemClickListener.onAddressDefaultClick(position);
            }
        });

        addressViewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressItemClickListener != null)
                    onAddressItemClickListener.onAddressEditClick(position);
            }
        });

        addressViewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressItemClickListener != null)
                    onAddressItemClickListener.onAddressDeleteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * One callback per tappable area of a row, each given the adapter position of that row.
     */
    public interface OnAddressItemClickListener {
        void onAddressItemClick(int position);

        void onAddressDefaultClick(int position);

        void onAddressEditClick(int position);

        void onAddressDeleteClick(int position);
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields from the row view when the
     * holder is built.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.ivDefault)
        ImageView ivDefault;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvDefault)
        TextView tvDefault;
        @BindView(R.id.tvEdit)
        TextView tvEdit;
        @BindView(R.id.tvDelete)
        TextView tvDelete;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
