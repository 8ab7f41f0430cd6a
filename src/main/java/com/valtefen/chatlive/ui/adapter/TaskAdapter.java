/*
 * Binds a list of chat tasks to a RecyclerView using two row layouts, chosen per item by its get
 * status. Value 1 uses task_adapter_item, which has an accept button and a city|sex|age line. Any
 * other value uses task_adapter_item2, which shows a strip of user avatars. setCards supplies the
 * list, getItemViewType picks the layout, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder passes the item to that holder's setData. All clicks go to one
 * MyItemClickListener, which must be set through setOnItemClickListener before any row is tapped,
 * because the handlers call it without a null check.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.net.response.ChatTaskListResponse;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setCards supplies data; setCards replaces this
     * reference rather than copying the items into it.
     */
    private List<ChatTaskListResponse.ListBean> mList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;

    public TaskAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type values come only from getItemViewType: 0 for items with get status 1, and 1
        // for everything else.
        if (viewType == 0) {
            return new Vh(layoutInflater.inflate(R.layout.task_adapter_item, parent, false));
        } else {
            return new V(layoutInflater.inflate(R.layout.task_adapter_item2, parent, false));
        }


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The holder's class, not the view type, decides which setData runs; both branches read
        // the same position from mList.
        if (holder instanceof Vh) {

            ((Vh) holder).setData(mList.get(position));

        } else if (holder instanceof V) {
            ((V) holder).setData(mList.get(position));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: get status 1 gives type 0 (Vh), while 0, 2 or any other value gives type 1 (V).
        if (mList.get(position).getGet_status() == 1) { //是否可接
            return 0;
        } else {
            return 1;//不可接
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A null argument is ignored and the previous data is kept; this method only swaps the
     * reference and sends no change notification to the RecyclerView.
     */
    public void setCards(List<ChatTaskListResponse.ListBean> mList) {
        if (mList == null) return;
        this.mList = mList;
    }

    /**
     * Row for tasks with get status 1; it adds an accept button whose click reports the row
     * position through onItClick.
     */
    class Vh extends RecyclerView.ViewHolder {
        private CircleImageView mIcon;
        private TextView mNicknameTv;
        private TextView mCostTv;
        private TextView task_describe;
        private TextView task_time;
        private ImageView task_adapter_item_iv;


        public Vh(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.task_adapter_item_icon);
            mNicknameTv = itemView.findViewById(R.id.task_adapter_item_nickname_tv);
            mCostTv = itemView.findViewById(R.id.task_adapter_item_cost_tv);
            task_adapter_item_iv = itemView.findViewById(R.id.task_adapter_item_iv);
            task_describe = itemView.findViewById(R.id.task_adapter_item_describe_tv);
            task_time = itemView.findViewById(R.id.task_time);
            itemView.findViewById(R.id.task_accept).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the reported position follows
                    // the row's current place in the layout, not the place it had when it was
                    // bound.
                    mItemClickListener.onItClick(v, getLayoutPosition());
                }
            });

        }

        void setData(final ChatTaskListResponse.ListBean listBean) {
            mNicknameTv.setText(listBean.getUser_nickname());
            // The per-cost value and the ql_cost string are joined with no separator between them.
            mCostTv.setText(listBean.getPer_cost() + context.getString(R.string.ql_cost));

            // Task type 3 shows the video icon; every other type, including unknown ones, falls
            // back to the voice icon.
            if (listBean.getTask_type() == 3) {//视频
                task_adapter_item_iv.setImageResource(R.drawable.task_video_);
            } else {
                task_adapter_item_iv.setImageResource(R.drawable.task_voice_);
            }

            String avatar = listBean.getAvatar();
            int age = listBean.getAge();
            String sex;
            // Sex code 1 gets one fixed label; 0, 2 or any other code gets the other label.
            if (listBean.getSex() == 1) {
                sex = "男";
            } else {
                sex = "女";
            }
            String city_name = listBean.getCity_name();

            Glide.with(itemView.getContext())
                    .load(CommonUtils.getUrl(avatar))
                    .into(mIcon);
            // Joined as city|sex|age followed by the age suffix; a null city name is printed as
            // the text null by string concatenation.
            task_describe.setText(city_name + "|" + sex + "|" + age + "岁");
            task_time.setText(listBean.getPublish_time());
            // The listener is recreated on each bind so that it captures the current listBean and
            // reports that task owner's user id.
            mIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClickPP(v, String.valueOf(listBean.getUser_id()), getLayoutPosition());
                }
            });
        }

    }

    /**
     * Row for tasks that cannot be accepted; instead of an accept button, it lists the task's
     * users inside mControls.
     */
    class V extends RecyclerView.ViewHolder {
        private CircleImageView mIcon;
        private TextView mNicknameTv;
        private TextView mCostTv;
        private TextView task_time;
        private LinearLayout mControls;
        private ImageView task_adapter_item_iv;


        public V(View v) {
            super(v);
            mIcon = v.findViewById(R.id.task_adapter_item_icon);
            mNicknameTv = v.findViewById(R.id.task_adapter_item_nickname_tv);
            mCostTv = v.findViewById(R.id.task_adapter_item_cost_tv);
            task_adapter_item_iv = v.findViewById(R.id.task_adapter_item_iv);
            task_time = v.findViewById(R.id.task_time);
            mControls = v.findViewById(R.id.task_adapter_item_ll);

        }

        void setData(final ChatTaskListResponse.ListBean listBean) {
            mNicknameTv.setText(listBean.getUser_nickname());
            mCostTv.setText(listBean.getPer_cost() + context.getString(R.string.ql_cost));
            if (listBean.getTask_type() == 3) {//视频
                task_adapter_item_iv.setImageResource(R.drawable.task_video_);
            } else {
                task_adapter_item_iv.setImageResource(R.drawable.task_voice_);
            }

            String avatar = listBean.getAvatar();

            Glide.with(itemView.getContext())
                    .load(CommonUtils.getUrl(avatar))
                    .into(mIcon);

            task_time.setText(listBean.getPublish_time());
            // Clearing first is needed because holders are recycled; without it, avatars from a
            // previously bound task would stay in the strip and the new ones would be appended
            // after them.
            mControls.removeAllViews();
            // getUser_list must not return null, since size() is called on its result directly.
            if (listBean.getUser_list().size() > 0) {

                for (int i = 0; i < listBean.getUser_list().size(); i++) {
                    // Each user gets a freshly inflated task_item_ view; its state button is
                    // hidden when the online status is 0 and shown for any other value.
                    View inflate = View.inflate(context, R.layout.task_item_, null);
                    CircleImageView view = inflate.findViewById(R.id.task_item_icon);
                    Button btn = inflate.findViewById(R.id.task_item_state);
                    Glide.with(context)
                            .load(CommonUtils.getUrl(listBean.getUser_list().get(i).getAvatar()))
                            .into(view);
                    if (listBean.getUser_list().get(i).getOnline_status() == 0) {
                        btn.setVisibility(View.GONE);
                    } else {
                        btn.setVisibility(View.VISIBLE);
                    }
                    mControls.addView(inflate);
                    // The id is copied into a final local so that each click handler keeps its own
                    // user's id rather than depending on the loop index.
                    final String userId = String.valueOf(listBean.getUser_list().get(i).getId());
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemClickListener.onItemClickPP(v, userId, getLayoutPosition());
                        }
                    });

                }
            }

            mIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClickPP(v, String.valueOf(listBean.getUser_id()), getLayoutPosition());
                }
            });


        }

    }

    /**
     * The single receiver for click events from both row types; it stays null until
     * setOnItemClickListener is called.
     */
    private MyItemClickListener mItemClickListener;

    public interface MyItemClickListener {
        void onItemClickPP(View view, String id, int postion);

        void onItClick(View view, int postion);
    }

    public void setOnItemClickListener(MyItemClickListener mlistener) {
        this.mItemClickListener = mlistener;
    }

}
