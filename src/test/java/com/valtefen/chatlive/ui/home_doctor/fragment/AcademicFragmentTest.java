/*
 * Drives the academic and case tabs inside the doctor detail screen for doctor 2001, without
 * signing in. The first test waits for a case title as the sign that the lists have loaded. It
 * then switches tabs by tapping their labels and checks that each row opens DoctorInfoActivity
 * with that article's id. The second test recreates the activity and waits for both lists to fill
 * again.
 */
package com.valtefen.chatlive.ui.home_doctor.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_doctor.Find;
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;
import com.valtefen.chatlive.ui.webpage.DoctorInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AcademicFragmentTest extends AppTestCase {

    /** The academic and case tabs of the doctor detail list the doctor's articles; a row opens the article. */
    @Test
    public void listsArticlesAndCasesAndOpensAnArticle() {
        DoctorDetailActivity detail = Robolectric.buildActivity(DoctorDetailActivity.class,
                new Intent().putExtra("USER_ID", "2001")).setup().get();
        // The case title appearing anywhere in the decor view marks the list data as loaded,
        // before any tab is switched.
        waitUntil(() -> Find.text(detail.getWindow().getDecorView(), "一位高血压患者的减重经历") != null);

        Find.tap(Find.text(detail.getWindow().getDecorView(), "学术"));
        // Tapping the academic label must move the pager to page 1.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());
        Find.clickRow(detail.getWindow().getDecorView(), "2型糖尿病综合管理要点");
        assertEquals("101", Find.next(detail, DoctorInfoActivity.class).getStringExtra("id"));

        Find.tap(Find.text(detail.getWindow().getDecorView(), "病例"));
        Find.clickRow(detail.getWindow().getDecorView(), "一位高血压患者的减重经历");
        assertEquals("102", Find.next(detail, DoctorInfoActivity.class).getStringExtra("id"));
    }

    /** The screen made again from its saved state (a turn of the phone) still lists the same doctor's articles and cases. */
    @Test
    public void aScreenMadeAgainKeepsTheDoctor() {
        ActivityController<DoctorDetailActivity> detail = Robolectric.buildActivity(DoctorDetailActivity.class,
                new Intent().putExtra("USER_ID", "2001")).setup();
        waitUntil(() -> Find.text(detail.get().getWindow().getDecorView(), "一位高血压患者的减重经历") != null);
        // recreate() makes a new activity instance from saved state, so each wait below calls
        // detail.get() again to search the new instance's views rather than the old ones.
        detail.recreate();
        waitUntil(() -> Find.text(detail.get().getWindow().getDecorView(), "一位高血压患者的减重经历") != null
                && Find.text(detail.get().getWindow().getDecorView(), "2型糖尿病综合管理要点") != null);
    }
}
