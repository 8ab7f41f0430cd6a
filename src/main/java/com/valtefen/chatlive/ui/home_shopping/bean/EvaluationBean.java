/*
 * Plain holder for the product-review response. It has no setters or constructors, so it is filled
 * through its field names. Those names match the response keys, including snake_case ones such as
 * user_nickname. Callers reach one review through getData(), then getList(), then getData(). Every
 * getter returns its field unchanged, so an absent level reads as null, and an absent int as 0.
 * Callers must check each step.
 */
package com.valtefen.chatlive.ui.home_shopping.bean;

import java.util.List;

/**
 * 商品评价: data:{total, list:{data:[{createtime, content, userInfo:{avatar,user_nickname}}]}}.
 */
public class EvaluationBean {
    /**
     * code and msg are kept exactly as sent. Nothing in this class interprets them.
     */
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
         * total is a separate field from the response. It is not computed from list.data.
         */
        private int total;
        private ListBean list;

        public int getTotal() {
            return total;
        }

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private List<Data> data;

            public List<Data> getData() {
                return data;
            }

            public static class Data {
                /**
                 * The creation time stays the string that was sent. No parsing or formatting
                 * happens here.
                 */
                private String createtime;
                private String content;
                private UserInfoBean userInfo;

                public String getCreatetime() {
                    return createtime;
                }

                public String getContent() {
                    return content;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public static class UserInfoBean {
                    private String avatar;
                    private String user_nickname;

                    public String getAvatar() {
                        return avatar;
                    }

                    public String getUser_nickname() {
                        return user_nickname;
                    }
                }
            }
        }
    }
}
