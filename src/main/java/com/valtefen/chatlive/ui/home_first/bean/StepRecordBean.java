/*
 * Holds the step history as a bare array of entries, each pairing a time label with a step count.
 */
package com.valtefen.chatlive.ui.home_first.bean;

import java.util.List;

/**
 * 步数记录: data:[{time, bushu}].
 */
public class StepRecordBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String time;
        /**
         * Unlike StepBean's int bushu, this count is a string, so parse it before plotting or
         * summing.
         */
        private String bushu;

        public String getTime() {
            return time;
        }

        public String getBushu() {
            return bushu;
        }
    }
}
