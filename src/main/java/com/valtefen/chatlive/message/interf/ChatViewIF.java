package com.valtefen.chatlive.message.interf;

import com.tencent.imsdk.TIMMessage;
import com.valtefen.chatlive.message.db.MessageDB;

/**
 * 聊天界面: 发送结果和收到的新消息.
 */
public interface ChatViewIF {

    /**
     * desc may be null. MessageListActivity then shows a default text.
     */
    void onSendMessageFail(int code, String desc, TIMMessage message);

    void onSuccess(TIMMessage message);

    void updateMessage(MessageDB messageDB);
}
