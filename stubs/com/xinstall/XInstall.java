package com.xinstall;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.xinstall.listener.XInstallAdapter;
import com.xinstall.listener.XWakeUpAdapter;
import com.xinstall.model.XAppData;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Xinstall SDK: no attribution service here. Wake-up parameters are read from
 * the query of the Intent's data Uri (e.g. ?uo=...); the install parameters are those of the
 * last link that woke the app (none before one did); a registration is only logged.
 */
public class XInstall {

    private static Map<String, String> lastLinkData = new HashMap<>();

    public static void getWakeUpParam(Intent intent, XWakeUpAdapter adapter) {
        Uri uri = intent.getData();
        if (uri == null || uri.isOpaque() || uri.getQueryParameterNames().isEmpty()) {
            return;
        }
        Map<String, String> data = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            data.put(name, uri.getQueryParameter(name));
        }
        lastLinkData = data;
        adapter.onWakeUp(new XAppData(data));
    }

    public static void getInstallParam(XInstallAdapter adapter) {
        adapter.onInstall(new XAppData(new HashMap<>(lastLinkData)));
    }

    public static void reportRegister() {
        Log.i("XInstall", "register reported");
    }
}
