package com.valtefen.chatlive;

import android.app.Application;
import android.content.Context;

import com.valtefen.chatlive.utils.UserInfoUtil;

/**
 * The application: keeps itself for the static helpers and the login token for the HTTP layer.
 */
public class App extends Application {

    /**
     * Set in onCreate; until then getInstance and getContext return null.
     */
    private static App instance;

    /**
     * Token of the logged-in user; OKHttpUtils and GetDataFromServer send it as header "Authori".
     */
    public static String Authori = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, because static helpers such as Const's folder paths call
        // App.getInstance().
        instance = this;
        // A saved login survives a restart: the stored token is used again.
        Authori = UserInfoUtil.getToken();
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * The Application lives as long as the process, so statics can hold it without holding an
     * Activity.
     */
    public static Context getContext() {
        return instance;
    }

    /**
     * IM SDK start with the app id from configIssue. The IM service is not rebuilt, so there is
     * nothing to start.
     */
    public static void iSDKID(int im_app_id) {
    }

    /**
     * Licences of the live and short video SDKs. Those SDKs are not rebuilt, nothing to set.
     */
    public static void TX(String live_key, String live_license_url, String shortvideo_key, String shortvideo_license_url) {
    }

    /**
     * Push registration after the IM login. The push service is not rebuilt.
     */
    public static void initPush() {
    }
}
