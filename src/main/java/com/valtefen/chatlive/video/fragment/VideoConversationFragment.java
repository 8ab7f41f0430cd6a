/*
 * Lists conversations as plain text rows, with an optional system-message row on top. Both lists
 * arrive over EventBus with tag "EVENT_START"; the bus matches each subscriber by its parameter
 * type, a list of conversations or one SystemMessage. Each arrival replaces the fragment's state
 * and redraws the whole adapter. Registration happens in initAction and is undone in onDestroy.
 */
package com.valtefen.chatlive.video.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.chatlive.message.db.IMConversationDB;
import com.valtefen.chatlive.message.db.RealmConverUtils;
import com.valtefen.chatlive.message.db.SystemMessage;
import com.valtefen.chatlive.ui.fragment.BaseFragment;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.valtefen.chatlive.R;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表: 显示宿主 (MessageActivity / HomeActivity) 在 "EVENT_START" 上发出的系统消息 (在最前, 带时间) 和会话;
 * 删除按钮清除未读数。
 */
public class VideoConversationFragment extends BaseFragment {

    RecyclerView shimmerRecycler;
    VerticalSwipeRefreshLayout mSwipeRefresh;
    ImageView mDele;
    ImageView mSearch;

    private List<IMConversationDB> mList = new ArrayList<>();
    /** 没有系统消息会话时为 null */
    private SystemMessage systemMessage;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_video_conversation;
    }

    @Override
    protected void initAction() {
        EventBus.getDefault().register(this);
        // The search button is not used on this page.
        mSearch.setVisibility(View.GONE);
        shimmerRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter reads mList and systemMessage directly at bind time, so replacing either
        // field and calling notifyDataSetChanged is enough to redraw.
        shimmerRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView textView = new TextView(mContext);
                // The padding is in raw pixels, so rows look smaller on denser screens.
                textView.setPadding(30, 30, 30, 30);
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The decrement runs only when a system message exists, because && stops before it
                // otherwise. With a system message, position 0 draws it and position 3 becomes 2,
                // which binds mList.get(2). Without one, position 3 binds mList.get(3).
                if (systemMessage != null && position-- == 0) {
                    ((TextView) holder.itemView).setText(systemMessage.getOtherPartyName()
                            + (systemMessage.getUnreadCount() > 0 ? "  (" + systemMessage.getUnreadCount() + ")" : "")
                            + "\n" + systemMessage.getLastMessage()
                            + "\n" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(systemMessage.getTimestamp()));
                    return;
                }
                // After the shift above, position is always a valid index into mList, because the
                // item count adds exactly one row for the system message.
                IMConversationDB db = mList.get(position);
                ((TextView) holder.itemView).setText(db.getOtherPartyName()
                        + (db.getUnreadCount() > 0 ? "  (" + db.getUnreadCount() + ")" : "")
                        + "\n" + db.getLastMessage());
            }

            @Override
            public int getItemCount() {
                // One extra row, and only when a system message is held.
                return mList.size() + (systemMessage != null ? 1 : 0);
            }
        });
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh is off, since new data comes only from events.
        mSwipeRefresh.setEnabled(false);
        mDele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears unread counts for the current platform user id; the list shows new counts
                // only when the next conversation event arrives.
                RealmConverUtils.clerRedCount(UserInfoUtil.getMiPlatformId());
            }
        });
    }

    @Override
    protected void updateViews(boolean isVisibleToUser) {
    }

    @Subscriber(tag = "EVENT_START")
    public void onConversations(List<IMConversationDB> list) {
        // The incoming list is copied, so later adds or removals on the sender's list do not
        // change the rows until the next event.
        mList = new ArrayList<>(list);
        shimmerRecycler.getAdapter().notifyDataSetChanged();
    }

    @Subscriber(tag = "EVENT_START")
    public void onSystemMessage(SystemMessage message) {
        // A message without a conversation id removes the system row instead of drawing an empty
        // one.
        systemMessage = message.getConversationId() != null ? message : null;
        shimmerRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the superclass teardown, so later "EVENT_START" posts no longer reach
        // this fragment or its adapter.
        EventBus.getDefault().unregister(this);
    }
}
