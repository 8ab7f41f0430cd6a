/*
 * Holds a parsed share response: status, message and one image-and-link pair.
 */
package com.valtefen.chatlive.ui.home_first.activity;

/**
 * 分享图: {code, msg, data:{list:{img, link}}}.
 */
public class ShareBean {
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
         * Despite its name, list is a single object and not a JSON array, so it holds exactly one
         * image and one link.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private String img;
            private String link;

            public String getImg() {
                return img;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
