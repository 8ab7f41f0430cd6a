/*
 * Shows a header view followed by cards of popular users in a RecyclerView. Position 0 is always
 * the header passed to the constructor, and every later position p maps to mList[p-1]. That item's
 * data_type picks the row kind: 11 gives an image banner (ImgVh) and anything else a user card
 * (Vh). Both row kinds parse their JSON content string when bound and size their image from
 * heights the constructor computes once from the given width. Clicks on either kind go to the
 * shared OnItemClickListener with the layout position.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.live.live.common.widget.gift.utils.OnItemClickListener;
import com.valtefen.chatlive.net.response.PopularUser1V1Response;
import com.valtefen.chatlive.server.widget.SelectableRoundedImageView;
import com.valtefen.chatlive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Hot1V1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private List<PopularUser1V1Response.ListBean> mList = new ArrayList<>();
    private Context context;

    private View header;
    private OnItemClickListener mOnClickListener;
    private int height;
    private int height2;
    public Hot1V1Adapter(Context context, int width, View header, OnItemClickListener mOnClickListener) {
        this.context = context;
        layoutInflater=LayoutInflater.from(context);
        // The banner height keeps a 142:710 ratio to the width left after subtracting
        // CommonUtils.dip2px(context,12). If width is 1080 and that call returns 36, the height is
        // 1044*142/710 = 208 in integer arithmetic.
        height=(width - CommonUtils.dip2px(context,12))*142/710;
        this.header = header;
        this.mOnClickListener = mOnClickListener;
        // The user card image height is half of what remains after subtracting dip2px(context,18).
        // With width 1080 and a result of 54, it is (1080-54)/2 = 513.
        height2 = (width - CommonUtils.dip2px(context,18))/2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 reuses the single header view given to the constructor instead of inflating
        // a layout.
        if(viewType == 0){
            return new HeadVh(header);
        }
        if(viewType == 1){
            return new ImgVh(layoutInflater.inflate(R.layout.layout_1v1_hot_img_item, parent, false));
        }

        return new Vh(layoutInflater.inflate(R.layout.layout_recommended_item22, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header view is supplied ready-made, so it has nothing to bind.
        if(getItemViewType(position) == 0){
            return;
        }
        if(getItemViewType(position) == 1){
            if(holder instanceof ImgVh){
                ((ImgVh)holder).setData(mList.get(position-1));
            }
            return;
        }
        // Every remaining row is a user card, read from position-1 because the header takes
        // position 0.
        if (!(holder instanceof Vh)) {
            return;
        }
        ((Vh)holder).setData(mList.get(position-1));
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return 0;
        }
      // Returns type 1 for data_type 11 and type 2 otherwise, so every other data_type, not just
      // 2, gets the user card layout.
      return mList.get(position-1).getData_type() == 11 ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows the header.
        return mList.size()+1;
    }

    /**
     * A null list is ignored and the current one is kept. The given list is stored itself, not
     * copied, and nothing is notified here, so the caller must refresh the adapter for the change
     * to show.
     */
    public void setCards(List<PopularUser1V1Response.ListBean> cards) {
        if (cards == null) {
            return;
        }

        mList = cards;
    }

    class ImgVh extends RecyclerView.ViewHolder implements View.OnClickListener {

        SelectableRoundedImageView mIcon;

        public ImgVh(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(this);
        }

        void setData(PopularUser1V1Response.ListBean bean) {
            if(bean.getData_type() == 11){
                JSONObject object  = null;
                try {
                    // The content must be JSON with an "img" key. If parsing or that lookup fails,
                    // the exception is printed and the image view keeps what it showed before.
                    object = new JSONObject(bean.getContent());
                    ViewGroup.LayoutParams params = mIcon.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = height;
                    mIcon.setLayoutParams(params);
                    Glide.with(context).load(CommonUtils.getUrl(object.getString("img"))).into(mIcon);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onClick(View v) {
            // The reported position counts the header row, so the first card reports 1, not 0, and
            // the item argument is always null.
            mOnClickListener.onItemClick(null,getLayoutPosition());
        }
    }

    class Vh extends RecyclerView.ViewHolder implements View.OnClickListener {
        SelectableRoundedImageView mIcon2;
        TextView mNicknameTv2;
        Button mStateBtn2;
        TextView mStateTv2;
        TextView mVoice2, mVideo2;
        public Vh(View itemView) {
            super(itemView);
            mIcon2 = itemView.findViewById(R.id.recommended_item2_icon);
            mNicknameTv2 = itemView.findViewById(R.id.recommended_item2_nickname_tv);
            mStateBtn2 = itemView.findViewById(R.id.recommended_item2_state_btn);
            mStateTv2 = itemView.findViewById(R.id.recommended_item2_state_tv);
            mVoice2 = itemView.findViewById(R.id.recommended_item2_voice_tv);
            mVideo2 = itemView.findViewById(R.id.recommended_item2_video_tv);
            itemView.setOnClickListener(this);
        }

        void setData(PopularUser1V1Response.ListBean bean) {
            // Only data_type 2 is filled in; a card of any other type keeps whatever its views
            // showed before.
            if(bean.getData_type() == 2){
                JSONObject object  = null;
                try {
                    // Keys are read in order, so a JSONException on any key stops binding there.
                    // Views set before it show the new values, and later ones keep their old
                    // values.
                    object = new JSONObject(bean.getContent());
                    mNicknameTv2.setText(object.getString("user_nickname"));
                    ViewGroup.LayoutParams params = mIcon2.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = height2;
                    mIcon2.setLayoutParams(params);
                    Glide.with(context).load(CommonUtils.getUrl(object.getString("show_photo"))).into(mIcon2);
                    // Voice and video prices are the raw strings from the content followed by the
                    // ql_cost string.
                    mVoice2.setText(object.getString("speech_cost") + context.getString(R.string.ql_cost));
                    mVideo2.setText(object.getString("video_cost") + context.getString(R.string.ql_cost));
                    int mRedColor = Color.parseColor("#0aed06");
                    int color = Color.WHITE;
                    // States 0 and 5 keep the white colour, while 1 to 4 each set their own colour
                    // and label. Any other value uses mRedColor, which holds the same colour as
                    // online, and leaves the label text unchanged.
                    switch (object.getInt("online_state")) {
                        case 0://离线
                            mStateTv2.setText(context.getString(R.string.offline));
                            break;
                        case 1://在线
                            color = Color.parseColor("#0aed06");
                            mStateTv2.setText(context.getString(R.string.online));
                            break;
                        case 2://活跃
                            color = Color.parseColor("#ff6600");
                            mStateTv2.setText("活跃");
                            break;
                        case 3://直播
                            color = Color.parseColor("#0090ff");
                            mStateTv2.setText("直播中");
                            break;
                        case 4://通话中
                            color = Color.parseColor("#ff0000");
                            mStateTv2.setText("聊天中");
                            break;
                        case 5://勿扰
                            mStateTv2.setText("勿扰");
                            break;
                        default:
                            color = mRedColor;
                            break;
                    }
                    // SRC_ATOP draws the chosen colour only over the button background's existing
                    // pixels, tinting it while keeping its shape.
                    mStateBtn2.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onClick(View v) {
            mOnClickListener.onItemClick(null,getLayoutPosition());
        }
    }

    class HeadVh extends RecyclerView.ViewHolder {

        public HeadVh(View itemView) {
            super(itemView);
        }
    }

}
