/*
 * Holds a parsed schedule reply with getters only. getData gives the slot list, and an absent key
 * leaves an int field at 0 and a String or list null.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 医生坐诊时间: data:[{week, am, type, vtime, timeslot}].
 */
public class DateListBean {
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

    /**
     * 一个坐诊时段; Serializable 以便整个列表放进 Intent. type 为 2 时不可预约,
     * timeslot 形如 "08:00~12:00".
     */
    public static class DataBean implements Serializable {
        /**
         * Under the Serializable contract every field must also serialize. All five are ints or a
         * String, so any new field must keep to such types.
         */
        private int week;
        private int am;
        private int type;
        private int vtime;
        private String timeslot;

        public int getWeek() {
            return week;
        }

        public int getAm() {
            return am;
        }

        public int getType() {
            return type;
        }

        public int getVtime() {
            return vtime;
        }

        public String getTimeslot() {
            return timeslot;
        }
    }
}
