package com.valtefen.chatlive.message.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 本地库里的一个会话: userIMId 是本机用户, type 2 系统消息, 5 社区通知, 6 社区新帖, 其他为聊天.
 */
public class IMConversationDB extends RealmObject {
    /**
     * One row per conversation. RealmConverUtils relies on this key to find and update the
     * existing row.
     */
    @PrimaryKey
    private String conversationId;
    /**
     * Set only when the row is created. The unread reset selects rows by it.
     */
    private String userIMId;
    private int type;
    /**
     * Incremented by one per message in addMessage and reset to 0 by the clear methods.
     */
    private long unreadCount;
    private long timestamp;
    private String lastMessage;
    private String otherPartyName;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setUserIMId(String userIMId) {
        this.userIMId = userIMId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getOtherPartyName() {
        return otherPartyName;
    }

    public void setOtherPartyName(String otherPartyName) {
        this.otherPartyName = otherPartyName;
    }
}
