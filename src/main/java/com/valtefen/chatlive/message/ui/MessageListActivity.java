/*
 * One-to-one text chat screen with the other party named in the "IMConversation" extra. initView
 * builds a ChatPresenter for a C2C conversation with that party's IM id. initData loads up to 100
 * existing messages into the plain string list backing the RecyclerView. Sending goes through the
 * presenter, which calls back onSuccess or onSendMessageFail on this view. Incoming messages
 * arrive through updateMessage and are filtered by conversation id. The presenter is removed from
 * MessageEvent's observers when the activity is destroyed.
 */
package com.valtefen.chatlive.message.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.message.ChatPresenter;
import com.valtefen.chatlive.message.MessageEvent;
import com.valtefen.chatlive.message.db.IMConversation;
import com.valtefen.chatlive.message.db.MessageDB;
import com.valtefen.chatlive.message.interf.ChatViewIF;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天: extra "IMConversation" 为会话 (对方的 IM id 和名字), "type" 为问诊状态。
 * 文字消息经 ChatPresenter 发给对方, 会话里已有的、发送成功的和对方发来的消息显示在列表中。
 */
public class MessageListActivity extends BaseActivity implements ChatViewIF {

    private ImageView ivBack;
    private TextView tvTitle;
    private RecyclerView rvMessage;
    private EditText etContent;
    private TextView tvSend;

    private IMConversation conversation;
    private ChatPresenter presenter;
    /**
     * Display text only, in arrival order; the adapter reads this list directly, so every change
     * must be followed by notifyDataSetChanged.
     */
    private List<String> messages = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        rvMessage = findViewById(R.id.rvMessage);
        etContent = findViewById(R.id.etContent);
        tvSend = findViewById(R.id.tvSend);
        // Assumes the extra is present; the title and presenter both read from it on the next
        // lines.
        conversation = (IMConversation) getIntent().getSerializableExtra("IMConversation");
        tvTitle.setText(conversation.getOtherPartyName());
        presenter = new ChatPresenter(this, conversation.getOtherPartyIMId(), TIMConversationType.C2C);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        // Minimal anonymous adapter: each row is a padded TextView created in code, with no layout
        // file and no view types.
        rvMessage.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView textView = new TextView(MessageListActivity.this);
                textView.setPadding(30, 20, 30, 20);
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(messages.get(position));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    @Override
    public void initData() {
        // 打开时列出会话里已有的消息
        presenter.getConversation().getMessage(100, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> list) {
                // Only the text of each message's first element is kept; other elements are
                // ignored.
                for (TIMMessage message : list) {
                    messages.add(message.getElement(0).getText());
                }
                rvMessage.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etContent.getText().toString().trim();
                // A blank or whitespace-only input sends nothing, because the text is trimmed
                // first.
                if (TextUtils.isEmpty(text)) return;
                TIMTextElem elem = new TIMTextElem();
                elem.setText(text);
                TIMMessage message = new TIMMessage();
                message.addElement(elem);
                // The activity itself is passed as the callback, so the result comes back through
                // onSuccess or onSendMessageFail below.
                presenter.sendMessage(message, MessageListActivity.this, false);
            }
        });
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        // Falls back to a fixed "send failed" text when the SDK gives no description.
        NToast.shortToast(this, desc == null ? "发送失败" : desc);
    }

    /**
     * The row text is re-read from the input box rather than from the sent message, so it matches
     * what was sent only while the box is unchanged. The box is then cleared, and the list scrolls
     * to the new last row.
     */
    @Override
    public void onSuccess(TIMMessage message) {
        messages.add(etContent.getText().toString().trim());
        etContent.setText("");
        rvMessage.getAdapter().notifyDataSetChanged();
        rvMessage.scrollToPosition(messages.size() - 1);
    }

    @Override
    public void updateMessage(MessageDB messageDB) {
        // 收到的消息已由消息长连接存入本地库, 这里把对方发来的加到列表
        if (messageDB.getConversationId().endsWith("@@" + conversation.getOtherPartyIMId())) {
            messages.add(messageDB.getContent());
            rvMessage.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from the shared MessageEvent observable so incoming events no
        // longer reach this finished screen.
        MessageEvent.getInstance().deleteObserver(presenter);
    }
}
