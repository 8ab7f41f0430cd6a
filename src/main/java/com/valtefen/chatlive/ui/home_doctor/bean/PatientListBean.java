/*
 * Holds a parsed list of patients under data.list. Each entry is a read-only summary with an int
 * id and sex, and String name, age and phone.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

import java.util.List;

/**
 * 就诊人列表: data:{list:[{id,name,sex,age,phone}]}.
 */
public class PatientListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * An int, so a missing key reads 0, which cannot be told apart from a real id of 0.
             */
            private int id;
            private String name;
            private int sex;
            /**
             * Age arrives as a String, not a number, so parse it before comparing or sorting.
             */
            private String age;
            private String phone;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getSex() {
                return sex;
            }

            public String getAge() {
                return age;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
