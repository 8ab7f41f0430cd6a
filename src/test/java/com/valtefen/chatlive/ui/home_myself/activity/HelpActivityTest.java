/*
 * Opens help from the settings screen and checks that its web view is given HTML containing one
 * expected heading.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HelpActivityTest extends AppTestCase {

    @Test
    public void showsTheHelpPage() {
        login();
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        settings.findViewById(R.id.tvHelp).performClick();
        HelpActivity help = Screens.next(settings);
        WebView page = help.findViewById(R.id.webData);
        // The content arrives asynchronously; getLastLoadDataWithBaseURL stays null until the
        // first loadDataWithBaseURL call.
        waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h3>如何预约挂号？</h3>"));
    }
}
