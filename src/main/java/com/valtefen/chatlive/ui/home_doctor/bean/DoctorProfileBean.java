/*
 * Holds a parsed doctor-profile response in which the doctor and hospital fields sit one level
 * deeper, under data.data, so callers read getData().getData(). Every profile field is a String,
 * including the level and the phone, and none is computed locally. A key the server omits leaves
 * its field null. Field names must keep matching the JSON keys, since no setters exist.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

/**
 * 医生及医院简介: data:{data:{...}}.
 */
public class DoctorProfileBean {
    private int code;
    private String msg;
    /**
     * Outer data wrapper; when the response has none it is null, and getData().getData() then
     * throws.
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

    public static class DataBean {
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            private String avatar;
            private String name;
            private String zhicheng;
            private String keshi;
            private String hospital_level;
            private String hospital_name;
            private String shanchang;
            private String jianjie;
            /**
             * The phone is kept as text, so leading zeros or separators survive as sent.
             */
            private String hospital_mobile;
            /**
             * The address comes as four separate strings (province, city, district and
             * hospital_adress) with no combined field, so a full address has to be joined from
             * them.
             */
            private String hospital_province_name;
            private String hospital_city_name;
            private String hospital_district_name;
            private String hospital_adress;
            private String hospital_jianjie;
            private String douyin;
            private String weibo;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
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

            public String getJianjie() {
                return jianjie;
            }

            public String getHospital_mobile() {
                return hospital_mobile;
            }

            public String getHospital_province_name() {
                return hospital_province_name;
            }

            public String getHospital_city_name() {
                return hospital_city_name;
            }

            public String getHospital_district_name() {
                return hospital_district_name;
            }

            public String getHospital_adress() {
                return hospital_adress;
            }

            public String getHospital_jianjie() {
                return hospital_jianjie;
            }

            public String getDouyin() {
                return douyin;
            }

            public String getWeibo() {
                return weibo;
            }
        }
    }
}
