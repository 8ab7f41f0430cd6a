/*
 * Checks that the live screen fills its list from a reply and that its start button routes by
 * login state. With a login it opens the publisher, and without one it opens the login screen.
 * Each test builds the activity anew, so login() has to run before setup for the logged-in route.
 */
package com.valtefen.chatlive.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.live.live.push.camera.TCLivePublisherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoLiveActivityTest extends AppTestCase {

    /** The live screen lists the lives going on; a logged-in user's start opens the publisher. */
    @Test
    public void listsLivesAndStartsOne() {
        login();
        VideoLiveActivity live = Robolectric.buildActivity(VideoLiveActivity.class).setup().get();
        // The list fills asynchronously, so the test polls until one row's text shows before it
        // asserts on anything else on the screen.
        waitUntil(() -> Screens.texts(live.getWindow().getDecorView()).contains("- 产后恢复答疑"));
        assertTrue(Screens.texts(live.getWindow().getDecorView()).contains("专家直播"));
        live.findViewById(R.id.btn_start_live).performClick();
        // getNextStartedActivity pops the oldest Intent the shadow recorded, which here is the one
        // the start click launched.
        assertEquals(TCLivePublisherActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }

    /** Without a login the start opens the login screen. */
    @Test
    public void startNeedsALogin() {
        VideoLiveActivity live = Robolectric.buildActivity(VideoLiveActivity.class).setup().get();
        live.findViewById(R.id.btn_start_live).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }
}
