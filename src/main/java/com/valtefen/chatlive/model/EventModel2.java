package com.valtefen.chatlive.model;

/**
 * 社区未读数事件 (EventBus 标签 "EVENT_SHEQU"): 类型, 社区通知未读数, 新帖未读数.
 */
public class EventModel2 {

    private String type;
    /**
     * Counts are long to match IMConversationDB's unreadCount.
     */
    private long noticeCount;
    private long postCount;

    public EventModel2(String type, long noticeCount, long postCount) {
        this.type = type;
        this.noticeCount = noticeCount;
        this.postCount = postCount;
    }
}
