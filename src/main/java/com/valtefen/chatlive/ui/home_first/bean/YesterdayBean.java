/*
 * Unlike the other beans here, data is a plain int step count with no wrapper object; if it is
 * absent, it reads as 0.
 */
package com.valtefen.chatlive.ui.home_first.bean;

/**
 * 昨日步数: data 直接是步数.
 */
public class YesterdayBean {
    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
