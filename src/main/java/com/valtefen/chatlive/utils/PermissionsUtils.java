package com.valtefen.chatlive.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions the app needs (storage, camera, microphone, location): asks for the missing ones
 * and tells IPermissions once all are granted.
 */
public class PermissionsUtils {

    /**
     * Answers with any other request code are ignored below.
     */
    private static final int REQUEST_CODE = 1001;
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private static List<String> missing(Activity activity) {
        List<String> list = new ArrayList<>();
        for (String p : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) list.add(p);
        }
        return list;
    }

    /** Asks for the permissions not granted yet. */
    public static void initPermission(Activity activity) {
        List<String> list = missing(activity);
        if (!list.isEmpty()) {
            // Only the missing ones are asked for; with all granted nothing is requested and no
            // answer arrives, so onResumeSplash has to report that case.
            ActivityCompat.requestPermissions(activity, list.toArray(new String[list.size()]), REQUEST_CODE);
        }
    }

    /** On resume: all granted -> allPermissions(). */
    public static void onResumeSplash(Activity activity, IPermissions iPermissions) {
        // Nothing happens while any permission is still missing.
        if (missing(activity).isEmpty()) iPermissions.allPermissions();
    }

    /**
     * Answer of the permission request: all granted -> allPermissions(); a refusal closes the
     * screen when isFinish.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Activity activity, IPermissions iPermissions, boolean isFinish) {
        if (requestCode != REQUEST_CODE) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // A single refusal is enough to stop; with isFinish false the screen stays open
                // and allPermissions() is not called.
                if (isFinish) activity.finish();
                return;
            }
        }
        iPermissions.allPermissions();
    }
}
