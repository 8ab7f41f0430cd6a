/*
 * Opens every Activity listed in the app's manifest under Robolectric, each with an Intent
 * carrying an empty extras Bundle. It collects the ones whose startup fails for a missing
 * resource, a failed inflation, a cast error or a required-view message. Each class is loaded by
 * its manifest name and run through setup. A thrown RuntimeException is searched along its cause
 * chain for one of those kinds. Failures of any other kind are ignored, so screens that need
 * particular extras still pass.
 */
package com.valtefen.chatlive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.InflateException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class ManifestActivitiesTest extends AppTestCase {

    /**
     * Every Activity of the manifest opens by its Intent with the layout and the views its code binds. Screens
     * that need their callers' extras may fail on those, but not on a missing resource or view.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void everyActivityFindsItsLayoutAndViews() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES)
                .activities;
        List<String> broken = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // A manifest entry with no matching class throws ClassNotFoundException out of the
            // test, failing it outright.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            try {
                Robolectric.buildActivity(type, new Intent().putExtras(new Bundle())).setup();
            } catch (RuntimeException e) {
                // The matching error may sit below wrapper exceptions, so causes are checked in
                // turn. Only the first match is recorded for each Activity.
                for (Throwable t = e; t != null; t = t.getCause()) {
                    if (t instanceof Resources.NotFoundException || t instanceof InflateException
                            || t instanceof ClassCastException || String.valueOf(t.getMessage()).startsWith("Required view")) {
                        broken.add(info.name + ": " + t);
                        break;
                    }
                }
            }
        }
        // Also requires more than 100 activities, so a lookup that returns few or none cannot pass
        // with an empty list. The message lists every failure found.
        assertTrue(broken.toString(), activities.length > 100 && broken.isEmpty());
    }
}
