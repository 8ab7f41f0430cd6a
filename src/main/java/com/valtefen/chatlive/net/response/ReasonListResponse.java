package com.valtefen.chatlive.net.response;

import java.util.List;

/**
 * 举报原因: list:[{reason_id, reason}].
 */
public class ReasonListResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * reason_id is a String, so Gson accepts it whether the server sends it quoted or as a
         * number.
         */
        private String reason_id;
        private String reason;

        public String getReason_id() {
            return reason_id;
        }

        public String getReason() {
            return reason;
        }
    }
}
