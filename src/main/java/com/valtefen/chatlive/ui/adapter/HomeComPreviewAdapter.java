/*
 * Binds preview rows from ComPreviewDTO items: a cover image, a circular host avatar, the title,
 * the host name and department, and a start date with a suffix. Both image paths are relative and
 * are joined to Const.getDomain() with a slash. Everything after the view lookups runs in one try
 * block that logs any exception and skips the rest.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.Const;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.ComPreviewDTO;
import com.valtefen.chatlive.utils.update.all.utils.StringUtils;

import java.util.List;

public class HomeComPreviewAdapter extends BaseRecyclerViewAdapter {

    public HomeComPreviewAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, Object obj, int position) {
        ComPreviewDTO dto = (ComPreviewDTO) obj;
        ImageView icon = holder.itemView.findViewById(R.id.item_priview_iv);
        TextView title = holder.itemView.findViewById(R.id.item_priview_title);
        TextView startDate = holder.itemView.findViewById(R.id.item_preview_startdate);
        ImageView upHead = holder.itemView.findViewById(R.id.item_priview_up_head);
        TextView upName = holder.itemView.findViewById(R.id.item_priview_up_name);
        TextView upDep = holder.itemView.findViewById(R.id.item_priview_up_dep);

        try {
            // Cover requests are capped at 800 by 400 pixels with 20-pixel rounded corners.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(800, 400);
            options.error(R.drawable.ic_default_image);
            options.placeholder(R.drawable.ic_default_image);
            Glide.with(mContext).load(Const.getDomain() + "/" + dto.getImgUrl()).apply(options).into(icon);

            // With no host avatar URL, no load is started and the default avatar is shown
            // instead.
            if (!StringUtils.isEmpty(dto.getUpHeadUrl())) {
                // A fresh options object replaces the cover's, so the avatar uses only the circle
                // crop, without the cover's size cap or rounded corners.
                options = RequestOptions.bitmapTransform(new CircleCrop());
                options.error(R.drawable.m101);
                options.placeholder(R.drawable.m101);
                Glide.with(mContext).load(Const.getDomain() + "/" + dto.getUpHeadUrl()).apply(options).into(upHead);
            } else {
                // Clearing cancels a request left on this recycled view by an earlier row, so it
                // cannot overwrite the default avatar.
                Glide.with(mContext).clear(upHead);
                upHead.setImageResource(R.drawable.m101);
            }
            // The date text is shown as given, with "开播" appended.
            startDate.setText(dto.getStartDate() +"开播");
            title.setText(dto.getTitle());
            upName.setText(dto.getUpName());
            upDep.setText(dto.getUpDep());
        } catch (Exception e) {
            Log.e("==>HomeDoctorAdapter", e.toString());
        }
    }
}
