/*
 * Binds compact doctor rows from DoctorDTO items: name, title, the getShanchang value in the
 * department view, the hospital, and a circular photo. Text is set before the photo request, so if
 * a getter throws, the catch logs it and the image is not requested.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.DoctorDTO;

import java.util.List;

public class HomeDoctorAdapter extends BaseRecyclerViewAdapter {

    public HomeDoctorAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, Object obj, int position) {
        DoctorDTO dto = (DoctorDTO) obj;
        ImageView headImage = holder.itemView.findViewById(R.id.item_doctor_head);
        TextView doctorName = holder.itemView.findViewById(R.id.item_doctor_name);
        TextView doctorPos = holder.itemView.findViewById(R.id.item_doctor_pos);
        TextView doctorDep = holder.itemView.findViewById(R.id.item_doctor_dep);
        TextView doctorHos = holder.itemView.findViewById(R.id.item_doctor_hos);

        try {
            doctorName.setText(dto.getReal_name());
            doctorPos.setText(dto.getZhicheng());
            doctorDep.setText(dto.getShanchang());
            doctorHos.setText(dto.getHospital_name());

            // The photo is circle-cropped and requested at 300 by 300 pixels. Unlike the other
            // rows, no placeholder or error image is set, and the URL from getLife_photo is loaded
            // as given, with no domain prefix.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop()).override(300, 300);
            Glide.with(mContext).load(dto.getLife_photo()).apply(requestOptions).into(headImage);
        } catch (Exception e) {
            Log.e("==>HomeDoctorAdapter", e.toString());
        }
    }
}
