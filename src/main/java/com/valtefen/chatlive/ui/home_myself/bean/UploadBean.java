/*
 * The stored path sits one level down, so callers read getData().getObject(). getData() is null if
 * data was never filled.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

/**
 * 文件上传结果: data:{object}, object 是存储中的路径, 由 CommonUtils.getUrl 拼成地址.
 */
public class UploadBean {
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
         * Returned as stored, with no address prefix added here.
         */
        private String object;

        public String getObject() {
            return object;
        }
    }
}
