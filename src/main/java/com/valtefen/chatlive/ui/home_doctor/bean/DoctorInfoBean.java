/*
 * Holds a parsed doctor-profile reply in three nested levels with getters only. The levels are the
 * envelope with code and msg, a DataBean with the follow and doctor status ints, and an inner Data
 * with the profile fields. An absent key leaves an int at 0 and a String or object null.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

/**
 * 医生主页: data:{follow_status, doctor_status, data:{...}}.
 */
public class DoctorInfoBean {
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
        private int follow_status;
        private int doctor_status;
        /**
         * The inner object has the same key name as the outer data, so the profile is read as
         * getData().getData(), and either step may be null.
         */
        private Data data;

        public int getFollow_status() {
            return follow_status;
        }

        public int getDoctor_status() {
            return doctor_status;
        }

        public Data getData() {
            return data;
        }

        public static class Data {
            private int user_id;
            private String name;
            private String avatar;
            private String zhicheng;
            private String keshi;
            private String hospital_level;
            private String hospital_name;
            private String shanchang;
            /**
             * years, both counts and both costs are Strings, so any arithmetic or comparison needs
             * a parse first. An absent key yields null rather than 0.
             */
            private String years;
            private String twCount;
            private String yuyueCount;
            private String video_cost;
            private String speech_cost;

            public int getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getZhicheng() {
                return zhicheng;
            }

            public String getKeshi() {
                return keshi;
            }

            public String getHospital_level() {
                return hospital_level;
            }

            public String getHospital_name() {
                return hospital_name;
            }

            public String getShanchang() {
                return shanchang;
            }

            public String getYears() {
                return years;
            }

            public String getTwCount() {
                return twCount;
            }

            public String getYuyueCount() {
                return yuyueCount;
            }

            public String getVideo_cost() {
                return video_cost;
            }

            public String getSpeech_cost() {
                return speech_cost;
            }
        }
    }
}
