package com.valtefen.chatlive.net.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * In-app broadcasts (e.g. "LOGIN_NINGMENGS789" with "loginSuccess"/"logOutSuccess"); the value
 * travels as extra "String".
 */
public class BroadcastManager {

    private static BroadcastManager instance;
    private LocalBroadcastManager manager;

    private BroadcastManager(Context context) {
        // The application context keeps the singleton from holding an activity. These broadcasts
        // stay inside this app.
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        // Only the first caller's context is used.
        if (instance == null) instance = new BroadcastManager(context);
        return instance;
    }

    public void addAction(String action, BroadcastReceiver receiver) {
        // A receiver stays registered until it is unregistered on the underlying
        // LocalBroadcastManager.
        manager.registerReceiver(receiver, new IntentFilter(action));
    }

    public void sendBroadcast(String action, String value) {
        Intent intent = new Intent(action);
        // Receivers must read the value under the extra key "String".
        intent.putExtra("String", value);
        manager.sendBroadcast(intent);
    }
}
