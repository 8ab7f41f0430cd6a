/*
 * Holds one parsed patient record with its status code and message. All fields are read-only and
 * come straight from JSON keys of the same names.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

/**
 * 就诊人详情: data:{idcard_no,name,birthday,sex,phone}.
 */
public class PatientInfoBean {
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
        private String idcard_no;
        private String name;
        private String birthday;
        /**
         * Sex is an int code while every other field is a String, so a missing key reads 0 here
         * but null elsewhere.
         */
        private int sex;
        private String phone;

        public String getIdcard_no() {
            return idcard_no;
        }

        public String getName() {
            return name;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }
    }
}
