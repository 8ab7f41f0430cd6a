/*
 * Wraps fastjson parsing and serialization so that exceptions are caught and printed instead of
 * reaching the caller. On failure, object parsing gives null, list parsing gives an empty list and
 * serialization gives an empty string. The callbacks in this package use parseObject to read the
 * response envelope, then serialize its data field again and parse it into the target class.
 */
package com.valtefen.chatlive.http.exchange.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class ParseUtils {

    /**
     * Returns null when the JSON is invalid or fastjson throws, so callers must null-check the
     * result, as the callbacks here do.
     */
    public final static <T> T parseObject(String jsonString, Class<T> clazz) {
        T b = null;
        try {
            b = JSON.parseObject(jsonString, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    public final static <T> List<T> parseArray(String jsonString, Class<T> clazz) {
        List<T> list;
        // TextUtils.isEmpty treats both null and the empty string as empty, so neither reaches
        // fastjson.
        if (TextUtils.isEmpty(jsonString)) {//如果传进来的是空字符串，那么就实例化一个数组出去，方便直接使用，而不用直接返回null再去判断
            list = new ArrayList<T>();
        } else {
            try {
                list = JSON.parseArray(jsonString, clazz);
            } catch (Exception e) {//不恰当的json字符串，解析失败就直接实例化一个数组出去，方便后台直接使用，而不用直接返回null再去判断
                e.printStackTrace();
                list = new ArrayList<T>();//如果传进来的是空字符串，那么就实例化一个数组出去，方便直接使用，而不用直接返回null再去判断
            }
        }

        return list;
    }

    /**
     * A List argument binds to this overload rather than the generic one below; both return the
     * empty string rather than null when serialization throws.
     */
    public static <T> String toJsonString(List<T> tList) {
        String body = "";
        try {
            body = JSON.toJSONString(tList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return body;
    }

    public static <T> String toJsonString(T mList) {
        String body = "";
        try {
            body = JSON.toJSONString(mList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return body;
    }
}
