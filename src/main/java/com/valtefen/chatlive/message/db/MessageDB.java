/*
 * Realm-persisted chat message record, one row per message, linked to its conversation only
 * through the conversationId string. Only some fields have getters or setters here; for example,
 * msgId and userIMId can be written but not read back through this class.
 */
package com.valtefen.chatlive.message.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 本地库里的一条消息, 属于 conversationId 那个会话.
 */
public class MessageDB extends RealmObject {
    /**
     * Realm primary key, so msgId must be unique among stored messages; inserting a second row
     * with an existing msgId fails at the Realm layer instead of creating a duplicate.
     */
    @PrimaryKey
    private String msgId;
    private String conversationId;
    private String userIMId;
    private String content;
    /**
     * Raw long value as stored; its unit and epoch are set by whoever fills it.
     */
    private long timestamp;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setUserIMId(String userIMId) {
        this.userIMId = userIMId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
