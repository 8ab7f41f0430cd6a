/*
 * Holds a parsed doctor-list response: a status code and message, then the page count and the
 * doctor entries two levels down, reached as getData().getList().getData(). There are no setters,
 * so the fields are filled only by a JSON deserializer that matches field names to keys. Each
 * field name must therefore stay spelled exactly as its key.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

import java.util.List;

/**
 * 医生列表: data:{total_page, list:{data:[...]}}.
 */
public class DoctorListBean {
    private int code;
    private String msg;
    /**
     * Null when the response carries no data object, so check it before walking down to the doctor
     * list.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * An int, so a missing key reads as 0, not null.
         */
        private int total_page;
        private ListBean list;

        public int getTotal_page() {
            return total_page;
        }

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Null if the key is absent; each element is one doctor card.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            /**
             * 一位医生; id 即医生的用户 id, 详情页按它查询.
             */
            public static class DataBean {
                private int id;
                private String avatar;
                private String real_name;
                private String zhicheng;
                private String keshi;
                private String hospital_name;
                /**
                 * The counts and the two costs below are strings. Any comparison or sum must parse
                 * them first, and they display exactly as the server sends them.
                 */
                private String twCount;
                private String yuyueCount;
                private String shanchang;
                private String video_cost;
                private String speech_cost;

                public int getId() {
                    return id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getReal_name() {
                    return real_name;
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

                public String getTwCount() {
                    return twCount;
                }

                public String getYuyueCount() {
                    return yuyueCount;
                }

                public String getShanchang() {
                    return shanchang;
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
}
