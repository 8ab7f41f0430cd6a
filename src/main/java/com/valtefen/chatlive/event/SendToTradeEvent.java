package com.valtefen.chatlive.event;

/**
 * Asks HomeActivity (EventBus tag "EVENT_START") to select the tab sendType.
 */
public class SendToTradeEvent {

    /**
     * The tab to select; the value is passed on unchecked.
     */
    private int sendType;

    public SendToTradeEvent(int sendType) {
        this.sendType = sendType;
    }

    public int getSendType() {
        return sendType;
    }
}
