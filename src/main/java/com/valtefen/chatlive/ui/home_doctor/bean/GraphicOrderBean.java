/*
 * Holds a parsed order-creation response: status, message, and a data object with an int type and
 * a String order id, filled from JSON keys of the same names.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

/**
 * 下单结果: data:{type, order_id}; type 决定是去支付还是直接进入会话.
 */
public class GraphicOrderBean {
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
        private int type;
        private String order_id;

        public int getType() {
            return type;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
