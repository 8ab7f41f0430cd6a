/*
 * Wraps the "config" SharedPreferences file with typed getters and putters, and keeps the search
 * history there as one comma-joined string under "history". save() reads the current history
 * through getHistoryList(), rebuilds the list and writes it back through putString().
 * cleanHistory() removes the key, so the next read falls back to the empty default.
 */
package com.valtefen.chatlive.utils.update.all.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtefen.chatlive.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * App settings kept in SharedPreferences, and the search history.
 */
public class SpUtils {

    private static final String NAME = "config";
    private static final String HISTORY = "history";

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * Search history, newest first; with no history the array holds one empty string.
     */
    public static String[] getHistoryList() {
        // Splitting "" yields one empty element, and "b,a" yields ["b", "a"].
        return getString(HISTORY, "").split(",");
    }

    /**
     * Puts a keyword at the head of the history (an older copy is removed).
     */
    public static void save(String keyword) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and its
        // remove would throw.
        List<String> list = new ArrayList<>(Arrays.asList(getHistoryList()));
        // Removes the first equal entry only, which is enough while save keeps entries unique.
        list.remove(keyword);
        // Drops the empty placeholder that an empty history splits into, so it is not joined back
        // in as ",".
        list.remove("");
        // Example: history "b,a" and save("a") give [b, a], then [b], then [a, b], stored as
        // "a,b".
        list.add(0, keyword);
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) sb.append(",");
            sb.append(s);
        }
        putString(HISTORY, sb.toString());
    }

    public static void cleanHistory() {
        // With the key gone, getHistoryList again returns the single empty string.
        sp().edit().remove(HISTORY).apply();
    }
}
