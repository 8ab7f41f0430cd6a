/*
 * Hosts the 1v1 list fragment in a bare FragmentActivity and checks it against server replies. It
 * covers the user rows and tags, the banner that arrives separately, narrowing by a tag, opening a
 * user and a match shortcut. Started screens are read back from the host's shadow in the order
 * they were launched. The second test checks that, without a login, a shortcut starts the login
 * screen and nothing else.
 */
package com.valtefen.chatlive.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.activity.LoginActivity;
import com.valtefen.chatlive.ui.activity.MatchActivity;
import com.valtefen.chatlive.ui.home_doctor.activity.UserDetailActivity;
import com.youth.banner_lod.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class H_1_2_1v1_FragmentTest extends AppTestCase {

    /** The 1v1 list shows its banner and the users; a tag narrows it, a user opens their page, a shortcut opens the voice match. */
    @Test
    public void listsUsersFiltersByTagAndOpensThem() {
        login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        H_1_2_1v1_Fragment list = new H_1_2_1v1_Fragment();
        // commitNow attaches the fragment synchronously, so getView on the next line is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        View root = list.getView();
        // Waits until both a user and the tag 附近 are shown, so the checks below see a filled list.
        waitUntil(() -> Screens.texts(root).contains("- 阿青") && Screens.texts(root).contains("- 附近"));
        assertTrue(Screens.texts(root).contains("- 大海"));
        Banner banner = root.findViewById(R.id.home_weight_tv_int);
        // The banner's first child is its pager, and the pager's adapter count is the number of
        // banner items, here 1.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // the banner comes in a reply of its own
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);

        // Taps the first view whose text contains 附近, which is the tag.
        click(root, "附近");
        // The narrowed reply drops 阿青 but keeps 大海.
        waitUntil(() -> !Screens.texts(root).contains("- 阿青"));
        assertTrue(Screens.texts(root).contains("- 大海"));
        RecyclerView rows = root.findViewById(R.id.splash_btn);
        // Only rows that are laid out are scanned, and the one holding 大海 is tapped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.texts(rows.getChildAt(i)).contains("大海")) rows.getChildAt(i).performClick();
        }
        Intent user = shadowOf(host).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), user.getComponent().getClassName());
        // The user page gets the id as a String extra named USER_ID.
        assertEquals("1003", user.getStringExtra("USER_ID"));

        root.findViewById(R.id.horizontal).performClick();
        Intent match = shadowOf(host).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), match.getComponent().getClassName());
        // The shortcut opens MatchActivity with the int extra TYPE set to 2.
        assertEquals(2, match.getIntExtra("TYPE", 0));
    }

    /** Without a login the shortcuts open the login screen instead. */
    @Test
    public void shortcutsNeedALogin() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        H_1_2_1v1_Fragment list = new H_1_2_1v1_Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Polls until the fragment's layout holds the shortcut view.
        waitUntil(() -> list.getView().findViewById(R.id.hour) != null);
        list.getView().findViewById(R.id.hour).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The queue is empty after the login Intent, so the tap started exactly one screen.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text contains the given
     * text, ignoring case. get(0) throws when nothing matches.
     */
    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
