/*
 * Builds a JSON object string through chained calls. Each put stores one key-value pair in a
 * single org.json object and returns the same builder, and build serializes everything added so
 * far; a later put with an existing key replaces the earlier value.
 */
package com.valtefen.chatlive.http;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
    private JSONObject obj;

    public JsonBuilder() {
        obj = new JSONObject();
    }

    public JsonBuilder put(String key, int value) throws JSONException {
        obj.put(key, value);
        return this;
    }

    public JsonBuilder put(String key, long value) throws JSONException{
        obj.put(key, value);
        return this;
    }

    /**
     * org.json rejects NaN and infinite doubles, so this overload throws JSONException for them.
     */
    public JsonBuilder put(String key, double value) throws JSONException{
        obj.put(key, value);
        return this;
    }

    public JsonBuilder put(String key, String value) throws JSONException {
        obj.put(key, value);
        return this;
    }

    public JsonBuilder put(String key, JSONObject value) throws JSONException {
        obj.put(key, value);
        return this;
    }

    public String build() {
        return obj.toString();
    }
}
