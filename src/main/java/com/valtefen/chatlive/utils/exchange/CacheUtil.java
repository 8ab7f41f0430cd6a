/*
 * Measures and empties the app's internal and external cache directories. Both entry points walk
 * each tree recursively through folderSize or deleteContent, and treat a missing directory (null
 * or not existing) as empty.
 */
package com.valtefen.chatlive.utils.exchange;

import android.content.Context;

import java.io.File;

/**
 * Size and clearing of the app's cache folders.
 */
public class CacheUtil {

    /** e.g. "1.25MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when external storage is unavailable; folderSize
        // counts that as 0 bytes.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        double kb = size / 1024.0;
        // 512 bytes gives "512B"; 1536 bytes is 1.5 KB, giving "1.50KB"; 2621440 bytes is 2560 KB,
        // giving "2.50MB".
        if (kb < 1) return size + "B";
        if (kb < 1024) return String.format("%.2fKB", kb);
        return String.format("%.2fMB", kb / 1024);
    }

    public static void clearAllCache(Context context) {
        // Only the contents are deleted; the cache directories themselves remain.
        deleteContent(context.getCacheDir());
        deleteContent(context.getExternalCacheDir());
    }

    private static long folderSize(File dir) {
        // A path that is null or missing adds nothing.
        if (dir == null || !dir.exists()) return 0;
        if (dir.isFile()) return dir.length();
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null for an unreadable directory, which then adds 0 instead of
        // failing.
        if (files != null) for (File f : files) size += folderSize(f);
        return size;
    }

    private static void deleteContent(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Children are emptied before delete() is called, because File.delete removes only
            // empty directories; for a plain file the recursive call returns at once.
            deleteContent(f);
            f.delete();
        }
    }
}
