/*
 * Opens the introduction screen for user 2001 by intent and waits for its data to load. It then
 * checks that the name, title and department, hospital, specialty, phone, address and summary
 * texts all appear. Finally it checks that tapping the call text starts a dial intent for the
 * shown hospital number.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.home_doctor.Find;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IntroductionActivityTest extends AppTestCase {

    @Test
    public void showsTheDoctorAndHospitalAndDialsIt() {
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class,
                new Intent().putExtra("userId", "2001")).setup().get();
        // The texts arrive after setup returns, so the test polls until the name view is filled;
        // asserting earlier would read empty views.
        waitUntil(() -> intro.tvName.getText().length() > 0);
        assertTrue(Screens.texts(intro.getWindow().getDecorView()).containsAll(asList("王建国", "主任医师  内科", "北京协和医院",
                "高血压、糖尿病等慢病管理", "医院电话:010-12345678", "北京医院路1号", "医院简介:综合性三级医院，设有减重代谢中心。")));

        Find.tap(intro.tvCallPhone);
        Intent dial = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-12345678", dial.getDataString());
    }
}
