/*
 * Lists patients. Each row shows the name, plus an info line built from a sex label, the age and
 * the phone. Taps on a row and on its edit icon are forwarded by position to an optional
 * OnItemClickListener that can be set at any time after construction.
 */
package com.valtefen.chatlive.ui.home_doctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_doctor.bean.PatientListBean;

import java.util.List;

public class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.PatientViewHolder> {

    private Context context;
    private List<PatientListBean.DataBean.ListBean> listBeans;
    /**
     * Stays null until setOnItemClickListener is called; until then, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept as passed, not copied, and a null list yields an empty view.
     */
    public PatientAdapter(Context context, List<PatientListBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public PatientViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_patients,viewGroup,false);
        return new PatientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PatientViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        holder.tvPatients.setText(listBeans.get(i).getName());
        // Sex values 1 and 2 prefix the info line with a sex label; any other value shows
        // only age and phone.
        switch (listBeans.get(i).getSex()){
            case 1:
                holder.tvInfo.setText("男  "+listBeans.get(i).getAge()+"岁  "+listBeans.get(i).getPhone());
                break;
            // Example: sex 2 and age 30 give "女  30岁  " followed by the phone number.
            case 2:
                holder.tvInfo.setText("女  "+listBeans.get(i).getAge()+"岁  "+listBeans.get(i).getPhone());
                break;
            default:
                holder.tvInfo.setText(listBeans.get(i).getAge()+"岁  "+listBeans.get(i).getPhone());
                break;
        }

        // Reports the position captured at bind time. It stays correct as long as the list is
        // rebound after items are inserted or removed. The SuppressLint annotation only silences
        // the lint warning about holding on to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null)
                    onItemClickListener.onItemClick(i);
            }
        });

        // ivEdit has its own click listener, so a tap on the icon is consumed there and fires
        // onEditClick instead of onItemClick.
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked again at click time, so a listener set or cleared after binding is still
                // respected.
                if (onItemClickListener!=null)
                    onItemClickListener.onEditClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which keeps onBindViewHolder from reading it.
        return listBeans==null?0:listBeans.size();
    }

    class PatientViewHolder extends RecyclerView.ViewHolder{

        TextView tvPatients,tvInfo;
        ImageView ivEdit;

        public PatientViewHolder(@NonNull View itemView) {
            super(itemView);
            // All three views are found once per holder and reused each time the holder is bound.
            tvPatients = itemView.findViewById(R.id.tvPatients);
            tvInfo = itemView.findViewById(R.id.tvInfo);
            ivEdit = itemView.findViewById(R.id.ivEdit);
        }
    }


    /**
     * Both callbacks receive the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        /**
         * 条目点击
         * @param position
         */
        void onItemClick(int position);
        /**
         * 编辑点击
         * @param position
         */
        void onEditClick(int position);
    }
}
