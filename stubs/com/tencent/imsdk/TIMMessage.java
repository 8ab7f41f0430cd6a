package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK's TIMMessage: one message of a conversation, made of its parts.
 */
public class TIMMessage {

    private List<TIMTextElem> elements = new ArrayList<>();

    public int addElement(TIMTextElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMTextElem getElement(int i) {
        return elements.get(i);
    }
}
