/*
 * Covers the launch screen's paths: a first start through the agreement dialog and the guide,
 * declining, a start after agreeing, and leaving during the wait. Each test moves the main
 * looper's clock three seconds ahead to pass the splash delay. It reads SpUtils' isAgree flag and
 * the started Intents to see what was stored and which screen came next. State written by one
 * start carries over into the next SplashActivity built in the same test.
 */
package com.valtefen.chatlive.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.utils.update.all.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class SplashActivityTest extends AppTestCase {

    /** A first start: the agreement accepted, the guide after the wait, and the guide's button leads home. */
    @Test
    public void firstStartGoesThroughTheGuideToHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_right).performClick();
        // Accepting writes the flag at once, before the delay has run.
        assertTrue(SpUtils.getBoolean("isAgree", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The splash finishes itself when it opens the guide.
        Activity guide = Screens.next(splash);
        assertTrue(guide instanceof GuideActivity);
        assertTrue(splash.isFinishing());
        guide.findViewById(R.id.btn_back).performClick();
        assertTrue(Screens.next(guide) instanceof HomeActivity);
    }

    /** Declining closes the app and stores nothing, so the next start asks again. */
    @Test
    public void declineClosesAndWritesNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The left button declines. After the delay the splash has finished without writing the
        // flag or starting any screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_left).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        assertFalse(SpUtils.getBoolean("isAgree", false));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A fresh start with the flag still false shows the agreement dialog again.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Once agreed and past the guide, a start shows no dialog and goes straight home. */
    @Test
    public void secondStartGoesStraightHome() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_agreement_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is still the first one, which shows the second start opened none.
        assertTrue(ShadowDialog.getLatestDialog() == agreement);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Screens.next(second) instanceof HomeActivity);
    }

    /** Leaving the app during the wait holds the way home back; on return it goes home after a new wait. */
    @Test
    public void aStartLeftDuringTheWaitGoesHomeOnReturn() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Screens.next(first) instanceof GuideActivity);

        // The first start went on to the guide, so this start heads for home. Pausing it before
        // its delay ends keeps home from starting; resuming begins a new wait, and home follows
        // three seconds later.
        ActivityController<SplashActivity> second = Robolectric.buildActivity(SplashActivity.class).setup();
        second.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(second.get()).getNextStartedActivity());
        second.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Screens.next(second.get()) instanceof HomeActivity);
    }
}
