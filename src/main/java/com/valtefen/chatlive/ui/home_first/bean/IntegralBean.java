/*
 * Carries the step target and points balance: zong_bushu is an int step count, while jifen is kept
 * as text.
 */
package com.valtefen.chatlive.ui.home_first.bean;

/**
 * 步数目标与积分: data:{zong_bushu, jifen}.
 */
public class IntegralBean {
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
        private int zong_bushu;
        /**
         * A string, so the points value is passed on as received; parse it before comparing or
         * adding.
         */
        private String jifen;

        public int getZong_bushu() {
            return zong_bushu;
        }

        public String getJifen() {
            return jifen;
        }
    }
}
