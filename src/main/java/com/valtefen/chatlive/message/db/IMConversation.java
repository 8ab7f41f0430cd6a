package com.valtefen.chatlive.message.db;

import java.io.Serializable;

/**
 * 打开聊天时传给 MessageListActivity 的会话信息 (双方的 id, 名字, 头像).
 */
public class IMConversation implements Serializable {
    /**
     * Serializable so the whole object can travel as the "IMConversation" intent extra. Every
     * field must stay serializable.
     */
    private String conversationId;
    /**
     * type is 0 unless set.
     */
    private int type;
    private String userIMId;
    private String userId;
    private String userName;
    private String userAvatar;
    /**
     * MessageListActivity reads only otherPartyIMId, for the one-to-one conversation, and
     * otherPartyName, for the title.
     */
    private String otherPartyIMId;
    private String otherPartyId;
    private String otherPartyName;
    private String otherPartyAvatar;

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserIMId(String userIMId) {
        this.userIMId = userIMId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getOtherPartyIMId() {
        return otherPartyIMId;
    }

    public void setOtherPartyIMId(String otherPartyIMId) {
        this.otherPartyIMId = otherPartyIMId;
    }

    public String getOtherPartyId() {
        return otherPartyId;
    }

    public void setOtherPartyId(String otherPartyId) {
        this.otherPartyId = otherPartyId;
    }

    public String getOtherPartyName() {
        return otherPartyName;
    }

    public void setOtherPartyName(String otherPartyName) {
        this.otherPartyName = otherPartyName;
    }

    public void setOtherPartyAvatar(String otherPartyAvatar) {
        this.otherPartyAvatar = otherPartyAvatar;
    }
}
