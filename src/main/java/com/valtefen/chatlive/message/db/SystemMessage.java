package com.valtefen.chatlive.message.db;

/**
 * 系统消息会话 (type 2) 的一份拷贝, 经 EventBus 交给消息界面.
 */
public class SystemMessage {
    /**
     * A plain object, not a RealmObject, so it stays usable after the database instance is closed.
     * Fields mirror IMConversationDB, with type 2.
     */
    private String conversationId;
    private int type;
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
