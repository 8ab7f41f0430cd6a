/*
 * Unlike most responses here, data is a bare string rather than a nested object, so getData()
 * returns it directly, or null if it is absent.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

/**
 * 邀请码图片: data 是图片地址.
 */
public class InviteCodeBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
