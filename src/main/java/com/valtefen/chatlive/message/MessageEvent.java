package com.valtefen.chatlive.message;

import java.util.Observable;

/**
 * 新消息通知中心: 存入本地库的消息 (MessageDB) 和会话 (IMConversationDB) 经它告诉各个 Observer.
 */
public class MessageEvent extends Observable {
    private static MessageEvent instance;

    /**
     * Lazily created once; synchronized so two threads cannot each create their own instance.
     */
    public static synchronized MessageEvent getInstance() {
        if (instance == null) {
            instance = new MessageEvent();
        }
        return instance;
    }

    public void onNewMessage(Object message) {
        // Without setChanged, Observable's notifyObservers does nothing. Observers run
        // synchronously on the caller's thread.
        setChanged();
        notifyObservers(message);
    }
}
