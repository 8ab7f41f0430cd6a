/*
 * Opens the match screen with TYPE 3, which shows the video layout and hides the voice layout. It
 * steps the main looper's clock to check the waiting text and the reply to a request made without
 * a login, then checks that the close button ends the screen.
 */
package com.valtefen.chatlive.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MatchActivityTest extends AppTestCase {

    /** The video match waits with moving dots and asks the server every 5 s; without a login it says so; close ends it. */
    @Test
    public void waitsForAVideoMatch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class).putExtra("TYPE", 3);
        MatchActivity match = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        assertTrue(Screens.texts(match.getWindow().getDecorView()).contains("正在缘分视频速配"));
        assertEquals(View.VISIBLE, match.findViewById(R.id.match_video_ll).getVisibility());
        assertEquals(View.GONE, match.findViewById(R.id.match_voice_ll).getVisibility());

        // After four seconds of looper time the dots text checked here is showing. One more second
        // reaches the 5 s request, whose reply is the login toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(Screens.texts(match.getWindow().getDecorView()).contains("请稍候.."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The reply may come after the clock step, so the toast is awaited before its text is
        // compared.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        match.findViewById(R.id.match_close).performClick();
        assertTrue(match.isFinishing());
    }
}
