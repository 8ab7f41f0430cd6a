/*
 * Goes from tab 4 of the home screen into settings and checks three rows. Invite starts
 * ShareActivity with a QR URL and a background URL, safety starts SafetyActivity, and logout, once
 * confirmed, finishes settings, starts LoginActivity and leaves the stored user values reset. Each
 * started activity is read from the settings activity's shadow, not built.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.activity.HomeActivity;
import com.valtefen.chatlive.ui.activity.LoginActivity;
import com.valtefen.chatlive.ui.activity.ShareActivity;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NewSettingActivityTest extends AppTestCase {

    @Test
    public void sharesTheInviteOpensItsRowsAndLogsOut() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mTabbar.setSelectTab(4);
        // The settings entry exists only after tab 4's fragment is laid out; until then
        // findViewById returns null.
        waitUntil(() -> home.findViewById(R.id.llSetting) != null);
        home.findViewById(R.id.llSetting).performClick();
        NewSettingActivity settings = Screens.next(home);

        // The invite click is repeated inside the wait because one click may start nothing at
        // first; peek leaves the intent queued for the get below.
        waitUntil(() -> {
            settings.findViewById(R.id.tvInvite).performClick();
            return shadowOf(settings).peekNextStartedActivity() != null;
        });
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("http://api.app.example/qrcode/1001.png", share.getStringExtra("qr_url"));
        // Only the host part of the background URL is fixed; the rest comes from the backend.
        assertTrue(share.getStringExtra("share_bg").startsWith("http://api.app.example/"));
        // Lets pending looper work run, so the next row's click is not debounced.
        idleMainLooper();
        settings.findViewById(R.id.tvSafety).performClick();
        assertEquals(SafetyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        idleMainLooper();
        settings.findViewById(R.id.tvLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Finishing happens after the confirm's work is handled, so it is waited for before the
        // started intent is read.
        waitUntil(settings::isFinishing);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, UserInfoUtil.getInfoComplete());
        assertEquals("", UserInfoUtil.getMiPlatformId());
    }
}
