package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMConversationType: the kinds of conversation.
 */
public enum TIMConversationType {
    C2C
}
