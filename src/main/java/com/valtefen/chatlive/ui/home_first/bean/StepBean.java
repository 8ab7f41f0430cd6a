/*
 * Holds today's step count as an int inside data. When data is absent, getData returns null and
 * the count cannot be read.
 */
package com.valtefen.chatlive.ui.home_first.bean;

/**
 * 今日步数: data:{bushu}.
 */
public class StepBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int bushu;

        public int getBushu() {
            return bushu;
        }
    }
}
