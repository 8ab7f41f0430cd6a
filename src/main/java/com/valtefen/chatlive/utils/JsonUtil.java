/*
 * Static JSON helpers: an emptiness test for org.json arrays, Gson parsing into a given class, and
 * logging of exceptions.
 */
package com.valtefen.chatlive.utils;

import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONArray;

public class JsonUtil {

    public static boolean jsonArrayIsEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        // A new Gson is built per call; a malformed string makes Gson throw JsonSyntaxException to
        // the caller.
        return new Gson().fromJson(json, cls);
    }

    public static void showErrorMsg(Exception e) {
        // String.valueOf prints the exception's class and message but no stack trace.
        Log.e("JsonUtil", String.valueOf(e));
    }
}
