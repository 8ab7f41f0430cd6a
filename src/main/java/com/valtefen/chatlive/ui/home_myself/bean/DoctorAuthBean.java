/*
 * Holds one response with code and msg beside a single DataBean of doctor profile fields, all read
 * only through getters. No setters exist, so the class never changes a value once it is filled. A
 * field left unfilled reads as null for strings and as 0 for the int sex.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

/**
 * 医生认证资料, 用于回填认证页.
 */
public class DoctorAuthBean {
    private int code;
    private String msg;
    /**
     * getData() returns null when this field was never filled, so check it before reading any
     * profile value.
     */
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

    /**
     * Every field except sex is a plain String. The *_photo fields, idcard_front and idcard_back
     * are returned as stored, and nothing here turns them into addresses.
     */
    public static class DataBean {
        private String real_name;
        private String id_number;
        /**
         * sex is the only int. A missing value reads as 0, the same as an explicit 0, so the two
         * cannot be told apart here.
         */
        private int sex;
        private String zhicheng;
        private String keshi;
        private String hospital_level;
        private String life_photo;
        private String zige_photo;
        private String zhiye_photo;
        private String idcard_front;
        private String idcard_back;
        private String cailiao;
        /**
         * video_cost and speech_cost stay strings, so any arithmetic on them needs parsing by the
         * caller. That parsing throws on null or non-numeric text.
         */
        private String video_cost;
        private String speech_cost;
        private String zhiye_yiyuan;
        private String province_name;
        private String city_name;
        private String district_name;
        private String jianjie;
        /**
         * id_number and idcard_no are separate fields with separate getters, and this class does
         * not relate them in any way.
         */
        private String idcard_no;
        private String hospital_name;
        private String hospital_adress;

        public String getReal_name() {
            return real_name;
        }

        public String getId_number() {
            return id_number;
        }

        public int getSex() {
            return sex;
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

        public String getLife_photo() {
            return life_photo;
        }

        public String getZige_photo() {
            return zige_photo;
        }

        public String getZhiye_photo() {
            return zhiye_photo;
        }

        public String getIdcard_front() {
            return idcard_front;
        }

        public String getIdcard_back() {
            return idcard_back;
        }

        public String getCailiao() {
            return cailiao;
        }

        public String getVideo_cost() {
            return video_cost;
        }

        public String getSpeech_cost() {
            return speech_cost;
        }

        public String getZhiye_yiyuan() {
            return zhiye_yiyuan;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getJianjie() {
            return jianjie;
        }

        public String getIdcard_no() {
            return idcard_no;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getHospital_adress() {
            return hospital_adress;
        }
    }
}
