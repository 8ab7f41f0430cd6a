package com.valtefen.chatlive.net.response;

/**
 * 会员套餐; 只用到列表元素 ListBean: 月卡/季卡/年卡, recommend 为 1 时显示推荐.
 */
public class VipCenterResponse {

    public static class ListBean {
        private String subject;
        /**
         * money and day_cost are kept as the text sent, so no number parsing or rounding happens
         * here.
         */
        private String money;
        private String day_cost;
        private int recommend;

        public String getSubject() {
            return subject;
        }

        public String getMoney() {
            return money;
        }

        public String getDay_cost() {
            return day_cost;
        }

        public int getRecommend() {
            return recommend;
        }
    }
}
