package com.valtefen.chatlive.utils.update;

import android.app.Activity;

/**
 * Stand-in for the app-update check (its update service is not rebuilt): there is never a newer
 * version, so nothing is shown.
 */
public class UpdateUtils {

    /**
     * Keeps nothing; updateDiy shows nothing and checks nothing.
     */
    public UpdateUtils(Activity activity) {
    }

    /** Checks for a newer version. */
    public void updateDiy() {
    }
}
