package com.valtefen.chatlive.ui.home_myself.bean;

/**
 * 提交结果 (删除坐诊时间等): 只读 code 和 msg.
 */
public class WriteBean {
    /**
     * Same shape as CommonBean: code reads 0 and msg reads null until filled.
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
