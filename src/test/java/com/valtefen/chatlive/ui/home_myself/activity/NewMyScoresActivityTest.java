/*
 * Checks the points screen of a logged-in user. Once loaded, it checks the total and task texts,
 * then that the profile task row starts certification with type 2, and that the other task row
 * closes the screen while the home screen changes the fragment it shows. A HomeActivity is built
 * first, so there is a home screen whose fragments the last step can inspect.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

public class NewMyScoresActivityTest extends AppTestCase {

    @Test
    public void showsPointsAndTasksAndItsRowsOpenCertificationAndTheShopTab() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewMyScoresActivity scores = Robolectric.buildActivity(NewMyScoresActivity.class).setup().get();
        TextView total = scores.findViewById(R.id.tvTotal);
        // tvTotal fills from a reply; empty text means it is not loaded yet.
        waitUntil(() -> total.getText().length() > 0);
        String points = ((TextView) scores.findViewById(R.id.tvIntegral)).getText().toString();
        // The total is the prefix followed by the very number tvIntegral shows, so the check holds
        // for any point count the backend returns.
        assertEquals("总积分" + points, total.getText().toString());
        assertEquals("每次得10积分,3次封顶", ((TextView) scores.findViewById(R.id.tvShare)).getText().toString());
        // the profile is complete, so that task is done
        assertEquals("已完成", ((TextView) scores.findViewById(R.id.tvOne)).getText().toString());

        scores.findViewById(R.id.tvOne).performClick();
        // The certification screen is only recorded on the shadow, not built, so its intent is
        // read directly.
        Intent cert = shadowOf(scores).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), cert.getComponent().getClassName());
        assertEquals(2, cert.getIntExtra("type", 0));

        // Lets queued looper work finish, so the second row's click is not dropped by click
        // debouncing.
        idleMainLooper();
        scores.findViewById(R.id.tvTwo).performClick();
        waitUntil(scores::isFinishing);
        // After the points screen finishes, the home screen shows the fragment tagged F_4 and
        // hides the one tagged F_1.
        assertFalse(home.getSupportFragmentManager().findFragmentByTag("F_4").isHidden());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("F_1").isHidden());
    }
}
