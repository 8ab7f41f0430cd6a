/*
 * Binds picture cells to a grid in which the add-button cell and the picture cells share one
 * layout. Holders are recycled between the two kinds, so each bind resets every child's visibility
 * for its cell kind. All user actions go out through one listener with three callbacks. The
 * adapter never changes the list itself, so the owner must update the items and notify the adapter
 * after an add, delete or retry.
 */
package com.valtefen.chatlive.ui.home_doctor.photo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;

import java.util.List;

/**
 * 问诊图片格子: 添加按钮点击选图; 图片右上角删除; 上传中转圈, 失败时显示 "重新上传", 点击重传.
 */
public class AddPictureAdapter extends RecyclerView.Adapter<AddPictureAdapter.PicViewHolder> {
    private Context context;
    private List<AddPicReceive> list;
    private OnItemClickLitener onItemClickLitener;

    public AddPictureAdapter(Context context, List<AddPicReceive> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(PicViewHolder holder, final int position) {
        AddPicReceive item = list.get(position);
        // A cell with type false is the add button. It hides the delete, spinner and failure views
        // and returns early, so none of the picture-state code below applies.
        if (!item.isType()) {
            holder.ivPicture.setImageResource(R.drawable.icon_add_picture);
            holder.ivDelete.setVisibility(View.GONE);
            holder.pbLoading.setVisibility(View.GONE);
            holder.tvFail.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLitener != null) onItemClickLitener.onItemAddImgClick();
                }
            });
            return;
        }
        // captureUrl may be a local path or a remote address; Glide loads either form into the
        // cell.
        Glide.with(context).load(item.getCaptureUrl()).into(holder.ivPicture);
        holder.ivDelete.setVisibility(View.VISIBLE);
        // loading 0 shows the spinner and 2 shows the failure text; 1, or any other value, shows
        // neither.
        holder.pbLoading.setVisibility(item.isLoading() == 0 ? View.VISIBLE : View.GONE);
        holder.tvFail.setVisibility(item.isLoading() == 2 ? View.VISIBLE : View.GONE);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. After removing an item, the owner
                // must notify the adapter, or the next tap reports a stale index.
                if (onItemClickLitener != null) onItemClickLitener.onItemDelectClick(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at tap time, so a cell that failed after binding still
                // retries. A tap on an uploading or finished picture does nothing.
                if (onItemClickLitener != null && list.get(position).isLoading() == 2) {
                    onItemClickLitener.onImgUpdataFaile(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickLitener {
        void onItemAddImgClick();

        void onItemDelectClick(int pos);

        void onImgUpdataFaile(int pos);
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        ImageView ivDelete;
        ProgressBar pbLoading;
        TextView tvFail;

        PicViewHolder(View itemView) {
            super(itemView);
            ivPicture = (ImageView) itemView.findViewById(R.id.ivPicture);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            pbLoading = (ProgressBar) itemView.findViewById(R.id.pbLoading);
            tvFail = (TextView) itemView.findViewById(R.id.tvFail);
            tvFail.setText("上传失败\n点击重试");
        }
    }
}
