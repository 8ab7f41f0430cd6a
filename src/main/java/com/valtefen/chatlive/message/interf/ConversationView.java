package com.valtefen.chatlive.message.interf;

import com.valtefen.chatlive.message.db.IMConversationDB;

/**
 * 会话列表界面: 某个会话有新消息.
 */
public interface ConversationView {

    /**
     * Receives the conversation row whose last message and unread count just changed.
     */
    void updateMessage(IMConversationDB db);
}
