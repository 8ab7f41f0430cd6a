/*
 * Reads two share resources through two small nested holders, one for the QR image address and one
 * for the background. Each is reached in two steps from getData().
 */
package com.valtefen.chatlive.ui.home_myself.bean;

/**
 * 推广分享资料: data:{share_qr:{qr_url}, share_link:{share_bg}}.
 */
public class PromDataBean {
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
         * share_qr and share_link are separate objects, so either may be null while the other is
         * present. Check each one before calling its getter.
         */
        private ShareQrBean share_qr;
        private ShareLinkBean share_link;

        public ShareQrBean getShare_qr() {
            return share_qr;
        }

        public ShareLinkBean getShare_link() {
            return share_link;
        }

        public static class ShareQrBean {
            private String qr_url;

            public String getQr_url() {
                return qr_url;
            }
        }

        public static class ShareLinkBean {
            private String share_bg;

            public String getShare_bg() {
                return share_bg;
            }
        }
    }
}
