package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK's TIMConversation: no IM service here, so a sent message is
 * kept in this conversation on the machine; an online (not stored) message is only answered.
 */
public class TIMConversation {

    private List<TIMMessage> messages = new ArrayList<>();

    public void sendMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        messages.add(message);
        callBack.onSuccess(message);
    }

    /** The last count messages kept in this conversation, oldest first. */
    public void getMessage(int count, TIMValueCallBack<List<TIMMessage>> callBack) {
        callBack.onSuccess(new ArrayList<>(messages.subList(Math.max(0, messages.size() - count), messages.size())));
    }

    public void sendOnlineMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        callBack.onSuccess(message);
    }
}
