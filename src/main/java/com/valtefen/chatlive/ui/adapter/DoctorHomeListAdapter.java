/*
 * Binds doctor list rows: each DoctorDTO item fills a row's photo, name, title, department,
 * hospital, intro, two prices and two counts, and wires the row's two sub-panels to a
 * DoctorItemClickListener. The listener is held in a field set through setClickListener and is
 * read only when a panel is tapped, so it must be set before the first tap. It receives the tapped
 * view and the row position captured when the row was bound. All binding runs inside one try block
 * that logs any exception and skips the remaining steps.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.DoctorDTO;
import com.valtefen.chatlive.ui.home_doctor.DoctorItemClickListener;
import com.valtefen.chatlive.utils.update.all.utils.StringUtils;

import java.util.List;

public class DoctorHomeListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Shared by every row's click handlers; null until setClickListener runs.
     */
    private DoctorItemClickListener clickListener;

    public DoctorHomeListAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setClickListener(DoctorItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * The item is cast to DoctorDTO before the try block, so the list must hold only DoctorDTO
     * objects or the cast throws out of this method.
     */
    @Override
    protected void onBindData(RecyclerViewHolder holder, Object obj, final int position) {
        //想在适配器中监听点击事件，可以利用接口，外界只需要把父控件的监听器传进来即可；
        //通过向下转型，拿到数据；
        DoctorDTO dTO = (DoctorDTO) obj;
        ImageView lifePhoto = holder.itemView.findViewById(R.id.item_doctor_url);
        TextView docName = holder.itemView.findViewById(R.id.item_doctor_name);
        TextView docPos = holder.itemView.findViewById(R.id.item_doctor_pos);
        TextView docDep = holder.itemView.findViewById(R.id.item_doctor_dep);
        TextView docHos = holder.itemView.findViewById(R.id.item_doctor_hos);
        TextView docIntro = holder.itemView.findViewById(R.id.item_doctor_intro);
        TextView tuwenPrice = holder.itemView.findViewById(R.id.item_doctor_tuwen_price);
        TextView guahaoPrice = holder.itemView.findViewById(R.id.item_doctor_guahao_price);
        TextView patientNumText = holder.itemView.findViewById(R.id.item_doctor_patientNum_text);
        TextView guahaoNumText = holder.itemView.findViewById(R.id.item_doctor_guahaoNum_text);
        final RelativeLayout tuwenRl = holder.itemView.findViewById(R.id.item_doctor_tuwen_rl);
        final RelativeLayout guahaoRl = holder.itemView.findViewById(R.id.item_doctor_guahao_rl);

        try {
            // With no photo URL, any pending load is cleared and the placeholder is shown.
            if (!StringUtils.isEmpty(dTO.getLife_photo())){
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).centerCrop();
                options.placeholder(R.drawable.m101);
                options.error(R.drawable.m101);
                Glide.with(mContext).load(dTO.getLife_photo()).apply(options).into(lifePhoto);
            } else {
                // Clearing cancels any request still bound to this recycled view from an earlier
                // row, so a late image cannot replace the placeholder.
                Glide.with(mContext).clear(lifePhoto);
                lifePhoto.setImageResource(R.drawable.m101);
            }
            docName.setText(dTO.getReal_name());
            docPos.setText(dTO.getZhicheng());
            docDep.setText(dTO.getKeshi());
            docHos.setText(dTO.getHospital_name());
            docIntro.setText(dTO.getShanchang());

            // A cost of exactly "0" shows as "¥ 0.0"; any other string is shown as given, e.g.
            // "25" becomes "¥ 25". A null cost makes equals throw, which the catch logs.
            tuwenPrice.setText(dTO.getVideo_cost().equals("0") ? "¥ " + 0.0 : "¥ " + dTO.getVideo_cost());
            guahaoPrice.setText(dTO.getSpeech_cost().equals("0") ? "¥ " + 0.0 : "¥ " + dTO.getSpeech_cost());
            // Prefixing an empty string passes text to setText; an int passed directly would be
            // read as a string resource id.
            patientNumText.setText("" + dTO.getTwCount());
            guahaoNumText.setText("" + dTO.getYuyueCount());

            tuwenRl.setFocusable(true);
            // position is the bind-time value captured by the final parameter, and it is handed to
            // the listener unchanged when this panel is tapped.
            tuwenRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //向外部接口回调点击事件
                    clickListener.onTuwenClick(v,position);
                }
            });
            guahaoRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //向外部接口回调点击事件
                    clickListener.onGuahaoClick(v,position);
                }
            });
        } catch (Exception e) {
            Log.e("==>HomeDoctorAdapter", e.toString());
        }
    }

}
