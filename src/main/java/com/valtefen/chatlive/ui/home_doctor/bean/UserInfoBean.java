/*
 * Holds a parsed user homepage response with the profile under data.data, read as
 * getData().getData(). The profile carries an avatar, a name and three counters.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

/**
 * 用户主页 (与医生主页同一接口): data:{data:{avatar,name,zanNum,followNum,fensiNum}}.
 */
public class UserInfoBean {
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
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            private String avatar;
            private String name;
            /**
             * The three counters are Strings, so they show exactly as sent and need parsing before
             * any arithmetic. A missing key gives null, not 0.
             */
            private String zanNum;
            private String followNum;
            private String fensiNum;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getZanNum() {
                return zanNum;
            }

            public String getFollowNum() {
                return followNum;
            }

            public String getFensiNum() {
                return fensiNum;
            }
        }
    }
}
