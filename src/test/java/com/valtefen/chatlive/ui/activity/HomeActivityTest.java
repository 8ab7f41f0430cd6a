/*
 * Checks that the fifth home tab needs a login, and that logging out from its settings resets the
 * user and the tabs. Tab fragments are found by tag in HomeActivity's fragment manager: F_1 is the
 * first tab and F_5 the me tab. meTab looks up F_5 on every call, because the fragment is absent
 * until a logged-in user selects the tab.
 */
package com.valtefen.chatlive.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.EditText;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.home_myself.MySelfCentreFragment;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeActivityTest extends AppTestCase {

    /** The me tab needs a login: the login screen opens and the tab stays; once logged in there, it opens. */
    @Test
    public void meTabAsksForLoginThenOpens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mTabbar.setSelectTab(4);
        // Selecting tab 4 without a login starts the login screen instead of adding F_5, and the
        // first tab stays visible.
        LoginActivity login = Screens.next(home);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("F_5"));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("F_1").isVisible());

        ((EditText) login.findViewById(R.id.etAccount)).setText("13800000000");
        ((EditText) login.findViewById(R.id.etPassword)).setText("123456");
        login.findViewById(R.id.btnLogin).performClick();
        waitUntil(login::isFinishing);
        // The selection has to be made again after the login screen finishes, because the first
        // one did not open the tab.
        home.mTabbar.setSelectTab(4);
        waitUntil(() -> meTab(home) != null && meTab(home).isVisible());
        assertTrue(meTab(home) instanceof MySelfCentreFragment);
    }

    /** Logging out in the settings clears the user, and home goes back to the first tab. */
    @Test
    public void logoutClearsTheUserAndReturnsToTheFirstTab() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mTabbar.setSelectTab(4);
        waitUntil(() -> meTab(home) != null && meTab(home).isVisible());
        meTab(home).getView().findViewById(R.id.llSetting).performClick();
        // The settings screen is the Activity the me tab just started. Its logout asks for
        // confirmation in a dialog.
        Screens.next(home).findViewById(R.id.tvLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Waits for the me tab to hide before checking that the user fields are cleared and that
        // the first tab is shown again.
        waitUntil(() -> !meTab(home).isVisible());

        assertTrue(TextUtils.isEmpty(UserInfoUtil.getMiPlatformId()));
        assertEquals(0, UserInfoUtil.getInfoComplete());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("F_1").isVisible());
    }

    private static Fragment meTab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag("F_5");
    }
}
