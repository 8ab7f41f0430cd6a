package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMTextElem: the text part of a message.
 */
public class TIMTextElem {

    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
