package com.valtefen.chatlive;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.valtefen.chatlive.ui.activity.GuideActivity;
import com.valtefen.chatlive.ui.activity.HomeActivity;
import com.valtefen.chatlive.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.BackendServer;

/**
 * The start command (README): the backend stand-in on 127.0.0.1, then the manifest's launcher Activity as
 * Android starts it; the agreement is accepted and the screens it opens are followed to the home tabs,
 * printing what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The backend runs before any screen is built and is stopped only after the last tab.
        BackendServer server = BackendServer.start();
        BackendServer.proxyAll(server);
        // the user grants what the app asks for at its first start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
        // The launcher screen is built without an intent, as in SplashActivityTest.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println(Screens.show(screen));
        System.out.println("== agreement: " + Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_right).performClick();
        // Three seconds of main-looper time cover the splash wait before it starts the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen = Screens.next(screen);
        System.out.println(Screens.show(screen));
        // The guide appears only before it has been passed. Its button leads home.
        if (screen instanceof GuideActivity) {
            screen.findViewById(R.id.btn_back).performClick();
            screen = Screens.next(screen);
        }
        HomeActivity home = (HomeActivity) screen;
        // Tabs 0 to 4. The fifth needs a login, so selecting it starts the login screen, which is
        // followed and printed once.
        for (int tab = 0; tab < 5; tab++) {
            home.mTabbar.setSelectTab(tab);
            settle();
            System.out.println("-- tab " + tab + "\n" + Screens.show(home));
            if (tab == 4) {
                System.out.println("-- the me tab needs a login\n" + Screens.show(Screens.next(home)));
            }
        }
        server.stop();
    }

    /** Lets the replies of the backend arrive and be shown. */
    private static void settle() throws InterruptedException {
        // Replies come in on other threads, so real sleeps are needed. Each of the 30 rounds of
        // idle and 50 ms sleep gives them about 1.5 s in all. The final idle shows what arrived
        // during the last sleep.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
