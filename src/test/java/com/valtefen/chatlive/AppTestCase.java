package com.valtefen.chatlive;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.valtefen.chatlive.socket.SocketUtil;
import com.valtefen.chatlive.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import server.BackendServer;

/**
 * Base of the app's tests: the backend stand-in runs on 127.0.0.1 for the whole run, and the JVM's HTTP
 * proxy points the app's URLs at it. Its state carries over from test to test, so tests compare with what
 * they read first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        if (server == null) {
            server = BackendServer.start();
        }
        BackendServer.proxyAll(server);
    }

    /**
     * ButterKnife's clicks share one static switch, turned back on by a task posted from the clicked view; a
     * test that ends before the task runs, or whose view went away, would leave every later click ignored.
     */
    @Before
    public void enableButterKnifeClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** SocketUtil is one per process, and each test is a new start of the app: the last test's socket closes. */
    @Before
    public void closeTheLastSocket() throws Exception {
        Field instance = SocketUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((SocketUtil) instance.get(null)).close();
            instance.set(null, null);
        }
    }

    /** Replies still on their way land in this test, not in the setup of the next one (before its app exists). */
    @After
    public void letLateRepliesLand() throws InterruptedException {
        // until the main looper has had nothing to run for 300 ms (at most 3 s)
        long end = System.currentTimeMillis() + 3000, quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 300 && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
    }

    /** The steps run while the backend holds its replies back, as for a user who leaves before they come; then they land. */
    protected void beforeTheReplies(Runnable steps) throws InterruptedException {
        synchronized (server) {
            steps.run();
        }
        letLateRepliesLand();
    }

    /** The page opens in a screen that closes while the backend holds its replies back; then they land. */
    protected void closeBeforeTheReplies(Fragment page) throws InterruptedException {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        beforeTheReplies(() -> {
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            host.pause().stop().destroy();
        });
    }

    /** Logs the seeded account in through LoginActivity, as a user does. */
    protected static void login() {
        login("13800000000");
    }

    /** Logs a seeded account (password 123456) in through LoginActivity. */
    protected static void login(String account) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etPassword)).setText("123456");
        login.findViewById(R.id.btnLogin).performClick();
        waitUntil(login::isFinishing);
    }

    /** Runs the main looper until the condition holds; replies arrive on other threads and post back. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
