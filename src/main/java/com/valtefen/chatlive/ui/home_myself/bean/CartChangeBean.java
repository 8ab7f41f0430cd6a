/*
 * Reads only the status envelope; any data in the reply is not mapped, so callers check getCode
 * and show getMsg.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

/**
 * 购物车数量修改、删除的结果: 只读 code 和 msg.
 */
public class CartChangeBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
