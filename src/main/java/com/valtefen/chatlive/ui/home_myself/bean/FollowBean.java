/*
 * Carries a paged follow result read only through getters, from the outer code and msg down to
 * each list entry.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

import java.util.List;

/**
 * 我的关注: data:{total_page, list:[{user_id,avatar,nickname,doctor_status}]}.
 */
public class FollowBean {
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
        /**
         * total_page is an int that reads 0 when the key is absent, unlike the string fields,
         * which read null.
         */
        private int total_page;
        /**
         * getList() hands back this list itself, not a copy. It is null if never filled, so an
         * empty list and a missing list differ.
         */
        private List<ListBean> list;

        public int getTotal_page() {
            return total_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int user_id;
            private String avatar;
            private String nickname;
            /**
             * doctor_status is an int with no named values here. 0 is also what an unfilled field
             * reads as.
             */
            private int doctor_status;

            public int getUser_id() {
                return user_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getDoctor_status() {
                return doctor_status;
            }
        }
    }
}
