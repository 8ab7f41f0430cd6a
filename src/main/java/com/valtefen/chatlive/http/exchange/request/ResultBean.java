/*
 * Envelope every response is parsed into: an integer code, where 1 means success, and a data
 * payload that on failure may carry a message string.
 */
package com.valtefen.chatlive.http.exchange.request;

import com.valtefen.chatlive.utils.update.all.utils.StringUtils;

public class ResultBean<T> {

    public static final int REQUEST_OK = 1;
    public int code;
    public T data;

    public int getCode() {
        return code;
    }

    /**
     * There is no separate message field: the message is the data itself when data is a string,
     * and empty otherwise.
     */
    public String getMsg() {
        if (data instanceof String) return StringUtils.convertNullNoTrim((String) data);
        return "";
    }

    public T getData() {
        return data;
    }

    public boolean isReturnOk() {
        return REQUEST_OK == code;
    }
}
