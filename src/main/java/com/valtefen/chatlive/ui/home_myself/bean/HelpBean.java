/*
 * Nests the help content two levels deep, so the markup is reached as getData().getData(), and
 * either step can yield null.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

/**
 * 帮助中心: data:{data:"<html>"}.
 */
public class HelpBean {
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
        private String data;

        public String getData() {
            return data;
        }
    }
}
