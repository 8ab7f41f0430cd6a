/*
 * Models a record list response: code and msg, then a DataBean whose list is a ListBean holding
 * last_page and the page's Data entries. A reader walks getData().getList().getData() to reach the
 * entries. Each entry nests two small types of its own, UserAuthBean and DoctorAuthBean. Every
 * getter returns its field as is, and nothing in these types sets a value.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

import java.util.List;

/**
 * 问诊/接诊记录: data:{list:{last_page, data:[...]}}.
 */
public class InquiryBean {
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
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            /**
             * last_page is an int that reads 0 when absent, while the data list reads null when
             * absent.
             */
            private int last_page;
            private List<Data> data;

            public int getLast_page() {
                return last_page;
            }

            public List<Data> getData() {
                return data;
            }

            /**
             * 一次问诊: 就诊人 (name, sex, age), 提问用户 user_auth 和医生 doctor_auth.
             */
            public static class Data {
                /**
                 * id is a String here, while UserAuthBean.id and DoctorAuthBean.user_id are ints,
                 * so these ids need conversion before they can be compared.
                 */
                private String id;
                private String name;
                /**
                 * sex is an int but age is a String, so age may hold any text and numeric use
                 * needs parsing.
                 */
                private int sex;
                private String age;
                private String start_time_text;
                private String content;
                /**
                 * pay_price is kept as text, and nothing here rounds or validates it.
                 */
                private String pay_price;
                private UserAuthBean user_auth;
                /**
                 * This field's type is the nested DoctorAuthBean below, not the top-level
                 * home_myself.bean.DoctorAuthBean. Inside Data the simple name resolves to the
                 * member class, which shadows any import of the other one.
                 */
                private DoctorAuthBean doctor_auth;

                public String getId() {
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

                public String getStart_time_text() {
                    return start_time_text;
                }

                public String getContent() {
                    return content;
                }

                public String getPay_price() {
                    return pay_price;
                }

                public UserAuthBean getUser_auth() {
                    return user_auth;
                }

                public DoctorAuthBean getDoctor_auth() {
                    return doctor_auth;
                }

                /**
                 * Keeps only the id and avatar of the asking user.
                 */
                public static class UserAuthBean {
                    private int id;
                    private String avatar;

                    public int getId() {
                        return id;
                    }

                    public String getAvatar() {
                        return avatar;
                    }
                }

                /**
                 * Holds a few of the same keys as the top-level DoctorAuthBean.DataBean, plus
                 * user_id, but the two types share no code and cannot be used in place of each
                 * other.
                 */
                public static class DoctorAuthBean {
                    private int user_id;
                    private String real_name;
                    private String life_photo;
                    private String zhicheng;
                    private String keshi;
                    private String hospital_name;

                    public int getUser_id() {
                        return user_id;
                    }

                    public String getReal_name() {
                        return real_name;
                    }

                    public String getLife_photo() {
                        return life_photo;
                    }

                    public String getZhicheng() {
                        return zhicheng;
                    }

                    public String getKeshi() {
                        return keshi;
                    }

                    public String getHospital_name() {
                        return hospital_name;
                    }
                }
            }
        }
    }
}
