/*
 * Hands out a new, empty, mutable map on every call, so callers never share parameter state.
 */
package com.valtefen.chatlive.http.exchange.request;

import java.util.HashMap;
import java.util.Map;

public class ParamUtils {

    public static Map<String, String> getParamMap() {
        return new HashMap<>();
    }
}
