/*
 * Logs in and opens the doctor detail for 2001, then looks for its posts tab among the attached
 * fragments until the tab exists, has post rows and shows a priced consult label. It checks one
 * post and the consult label. It then checks that the consult button opens the graphic
 * consultation with the doctor id, and the book button opens the reservation with the doctor id
 * and the booking price.
 */
package com.valtefen.chatlive.ui.home_doctor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.home_doctor.Find;
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;
import com.valtefen.chatlive.ui.home_doctor.activity.GraphicActivity;
import com.valtefen.chatlive.ui.home_doctor.activity.ReserveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DynamicFragmentTest extends AppTestCase {

    /** The first tab of the doctor detail: the doctor's posts, with consult and book buttons. */
    @Test
    public void showsThePostsAndOpensConsultAndBooking() {
        login();
        DoctorDetailActivity detail = Robolectric.buildActivity(DoctorDetailActivity.class,
                new Intent().putExtra("USER_ID", "2001")).setup().get();
        // A one-element array lets the lambda store the found fragment, since a captured local
        // must be effectively final.
        DynamicFragment[] tab = new DynamicFragment[1];
        waitUntil(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof DynamicFragment) tab[0] = (DynamicFragment) f;
            }
            // Requiring more than four characters waits until the label holds more than its short
            // form, so the priced text asserted below has arrived.
            return tab[0] != null && tab[0].rvDynamic.getChildCount() > 0 && tab[0].tvConsult.getText().length() > 4;
        });
        assertTrue(Screens.texts(tab[0].getView()).contains("- 高血压患者夏季注意事项"));
        assertEquals("图文咨询 ￥50", tab[0].tvConsult.getText().toString());

        Find.tap(tab[0].tvConsult);
        assertEquals("2001", Find.next(detail, GraphicActivity.class).getStringExtra("doctorId"));
        Find.tap(tab[0].tvRegistered);
        Intent book = Find.next(detail, ReserveActivity.class);
        assertEquals("2001", book.getStringExtra("id"));
        // The booking carries 30 while the consult label shows 50, so the two buttons pass
        // different prices.
        assertEquals("30", book.getStringExtra("money"));
    }
}
