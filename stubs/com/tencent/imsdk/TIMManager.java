/*
 * Keeps conversations in memory; logout clears them, never reaching the SDK's IM server.
 */
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent IM SDK's TIMManager: the conversations kept on the machine; logout
 * forgets them.
 */
public class TIMManager {

    private static TIMManager instance = new TIMManager();
    private Map<String, TIMConversation> conversations = new HashMap<>();

    public static TIMManager getInstance() {
        return instance;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation();
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public void logout(TIMCallBack callBack) {
        conversations.clear();
        callBack.onSuccess();
    }
}
