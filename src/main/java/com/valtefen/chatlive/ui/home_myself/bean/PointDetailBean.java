/*
 * Only the nested DataBean is declared. The outer class carries no fields and serves as a
 * namespace for the list element type.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

/**
 * 积分明细; 列表元素为 DataBean {action, create_time, type, score}, type 为 0 是支出.
 */
public class PointDetailBean {

    public static class DataBean {
        private String action;
        private String create_time;
        /**
         * type is an int, and an unfilled field also reads 0, which is the spending value.
         */
        private int type;
        /**
         * score is text, so its sign or amount needs parsing before any sum.
         */
        private String score;

        public String getAction() {
            return action;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getType() {
            return type;
        }

        public String getScore() {
            return score;
        }
    }
}
