/*
 * Checks that the video reminder switch on the message settings screen keeps its flipped state
 * when the screen is reached again from settings, and that the back icon closes it.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MsgSetActivityTest extends AppTestCase {

    @Test
    public void theSwitchIsKeptForTheNextVisit() {
        login();
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        settings.findViewById(R.id.tvMessage).performClick();
        MsgSetActivity first = Screens.next(settings);
        CompoundButton remind = first.findViewById(R.id.remind_switch_video);
        // The starting state is read, not assumed, so the test holds whichever way an earlier run
        // left the switch.
        boolean before = remind.isChecked();
        remind.performClick();
        first.finish();

        settings.findViewById(R.id.tvMessage).performClick();
        MsgSetActivity again = Screens.next(settings);
        // A new instance shows the opposite of before, so the flip outlived the first instance.
        assertTrue(((CompoundButton) again.findViewById(R.id.remind_switch_video)).isChecked() != before);
        again.findViewById(R.id.iv_back).performClick();
        waitUntil(again::isFinishing);
    }
}
