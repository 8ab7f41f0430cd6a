/*
 * Carries the created order's id and amount as strings inside DataBean. getData() is null when
 * data was never filled, so read order_id only after checking it.
 */
package com.valtefen.chatlive.ui.home_shopping.bean;

/**
 * 下单结果: data:{order_id, pay_price}.
 */
public class CreateOrderBean {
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
        private String order_id;
        private String pay_price;

        public String getOrder_id() {
            return order_id;
        }

        public String getPay_price() {
            return pay_price;
        }
    }
}
