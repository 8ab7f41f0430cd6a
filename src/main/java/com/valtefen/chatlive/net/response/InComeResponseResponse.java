package com.valtefen.chatlive.net.response;

import java.util.List;

/**
 * 提现明细: total 为当月合计, list 为每笔记录.
 */
public class InComeResponseResponse {
    /**
     * total and money are strings as sent. Parse them before summing.
     */
    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一笔提现: 金额、时间和状态.
     */
    public static class ListBean {
        private String money;
        private String create_time;
        /**
         * status is a string, so compare it as text.
         */
        private String status;

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
