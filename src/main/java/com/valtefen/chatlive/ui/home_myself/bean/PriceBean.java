/*
 * data is a primitive boolean, so a response without it reads false, the same as prices not being
 * locked.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

/**
 * 价格是否已锁定: data 为 true 时问诊、挂号价格不可修改.
 */
public class PriceBean {
    private int code;
    private String msg;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }
}
