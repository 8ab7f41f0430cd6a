/*
 * Checks the profile fragment inside a bare FragmentActivity host. The first test waits for the
 * server's user data to fill the page, then clicks rows and reads the intents they start from the
 * host's shadow. The second test only runs closeBeforeTheReplies, so a reply landing on a closed
 * page must not throw.
 */
package com.valtefen.chatlive.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.activity.DaRenRenZhengActivity;
import com.valtefen.chatlive.ui.activity.GZActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MySelfFragmentNewTest extends AppTestCase {

    /** The profile page shows the user from the server, and its rows open their screens with their extras. */
    @Test
    public void showsTheProfileAndOpensItsRows() {
        login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MySelfFragmentNew me = new MySelfFragmentNew();
        // commitNow attaches the fragment synchronously, so getView returns the page's view on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        View root = me.getView();
        // The wait ends only when the city text shows and the mark view is visible, so the checks
        // that follow read a filled page.
        waitUntil(() -> Screens.texts(root).contains("北京") && root.findViewById(R.id.mark).getVisibility() == View.VISIBLE);
        assertTrue(Screens.texts(root).contains("小林"));
        assertTrue(Screens.texts(root).contains("ID:1001"));

        root.findViewById(R.id.h4_item_bottom).performClick();
        // getNextStartedActivity takes the started intents one by one in order, so each click is
        // read right after it happens; the fans row must carry TYPE 1.
        Intent fans = shadowOf(host).getNextStartedActivity();
        assertEquals(GZActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(1, fans.getIntExtra("TYPE", -1));
        root.findViewById(R.id.nimingImage).performClick();
        // The default 0 differs from the expected 1, so a missing currentItem extra fails the
        // check.
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("currentItem", 0));
        root.findViewById(R.id.de_conversation_title).performClick();
        assertTrue(Screens.next(host) instanceof DaRenRenZhengActivity);
    }

    /** The profile's reply that comes after the page has closed is let go. */
    @Test
    public void aReplyAfterThePageHasClosedIsLetGo() throws InterruptedException {
        login();
        closeBeforeTheReplies(new MySelfFragmentNew());
    }
}
