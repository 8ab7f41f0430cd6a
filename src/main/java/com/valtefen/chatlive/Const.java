package com.valtefen.chatlive;

import java.io.File;

/**
 * Hosts and folders of the app.
 */
public class Const {

    /**
     * Computed when Const is first loaded; App.onCreate must have run, else getInstance() is null
     * and loading Const fails.
     */
    public static String REAL_PIC_PATH = dir("pic");
    public static String voiceDir = dir("voice");
    public static String cropDir = dir("crop");
    public static String downloadDir = dir("download");

    /** IM app id, set from configIssue. */
    public static int im_app_id;
    /** Object storage host, set from configIssue. */
    public static String domain_url2 = "";

    /**
     * Web and image host; callers add "/" + path.
     */
    public static String getDomain() {
        return "http://api.app.example";
    }

    private static String dir(String name) {
        return new File(App.getInstance().getFilesDir(), name).getPath();
    }
}
