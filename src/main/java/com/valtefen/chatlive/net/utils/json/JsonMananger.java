package com.valtefen.chatlive.net.utils.json;

import com.google.gson.Gson;
import com.valtefen.chatlive.net.network.http.HttpException;

/**
 * JSON text to bean and back (by the beans' fields).
 */
public class JsonMananger {

    private static final Gson GSON = new Gson();

    /**
     * Gson's runtime errors, such as malformed JSON or a type mismatch, come out as HttpException,
     * so callers catch one checked type. Null or empty input gives null.
     */
    public static <T> T jsonToBean(String json, Class<T> cls) throws HttpException {
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            throw new HttpException(e);
        }
    }

    public static String beanToJson(Object obj) throws HttpException {
        try {
            return GSON.toJson(obj);
        } catch (RuntimeException e) {
            throw new HttpException(e);
        }
    }
}
