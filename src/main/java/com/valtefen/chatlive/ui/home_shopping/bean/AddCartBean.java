package com.valtefen.chatlive.ui.home_shopping.bean;

/**
 * 加入购物车的结果: 只读 code 和 msg.
 */
public class AddCartBean {
    /**
     * Only code and msg are exposed; add a field to read anything more.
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
