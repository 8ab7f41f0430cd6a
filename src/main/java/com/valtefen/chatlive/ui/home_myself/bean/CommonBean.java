package com.valtefen.chatlive.ui.home_myself.bean;

/**
 * 通用返回: 只读 code 和 msg.
 */
public class CommonBean {
    /**
     * No setters, so code reads 0 and msg reads null until the response fills them.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
