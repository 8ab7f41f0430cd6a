/*
 * Tests the doctors tab of HomeActivity, selected as index 2 and found among the support
 * fragments. Every filter change starts a refresh, so each step waits for refreshLayout to stop
 * before reading the doctor list. The first test goes through sorting, a department, a title,
 * opening a doctor and search. The second goes through an area, a filter with no doctors and
 * clearing the area with 不限.
 */
package com.valtefen.chatlive.ui.home_doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.activity.HomeActivity;
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;
import com.valtefen.chatlive.ui.home_first.activity.SearchDoctorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NewHomeDoctorFragmentTest extends AppTestCase {

    /**
     * Set by openTab, which each test calls first; tab is assigned only after the tab has loaded.
     */
    private HomeActivity home;
    private NewHomeDoctorFragment tab;

    /** The doctors tab as the user selects it in the home screen. */
    private void openTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mTabbar.setSelectTab(2);
        // The tab counts as ready once it is attached, its bar has models and its first load is no
        // longer refreshing.
        waitUntil(() -> tab() != null && tab().barModels.size() > 0 && !tab().refreshLayout.isRefreshing());
        tab = tab();
    }

    private NewHomeDoctorFragment tab() {
        // Returns the first NewHomeDoctorFragment the manager holds, or null before the tab switch
        // has added it.
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomeDoctorFragment) return (NewHomeDoctorFragment) f;
        }
        return null;
    }

    /** Opens a filter of the bar and taps one of its choices. */
    private void choose(View filter, String choice) {
        Find.tap(filter);
        // Choices show in a popup window, and the latest one is awaited until it is showing.
        waitUntil(() -> popup() != null && popup().isShowing());
        // clickRow waits for the choice's text and taps the RecyclerView row that holds it.
        Find.clickRow(popup().getContentView(), choice);
        waitUntil(() -> !tab.refreshLayout.isRefreshing());
    }

    /**
     * This is the newest popup the application recorded, which may already be closed; that is why
     * choose also checks isShowing.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private String firstDoctor() {
        // The first text of the top row has the form "name  title" with two spaces.
        return Screens.texts(tab.doctorHomeRecycle.getChildAt(0)).get(0);
    }

    @Test
    public void showsDepartmentsAndFiltersTheDoctors() {
        openTab();
        assertTrue(Screens.texts(tab.getView()).containsAll(java.util.Arrays.asList("- 内科", "- 心理科", "综合排序", "科室", "职称", "地区")));
        assertEquals("王建国  主任医师", firstDoctor());

        Find.tap(tab.tvComplex);
        // Sort choices are tapped on their TextView found by text, not as rows.
        Find.tap(Find.text(popup().getContentView(), "接诊数"));
        waitUntil(() -> !tab.refreshLayout.isRefreshing());
        assertEquals("接诊数", tab.tvComplex.getText().toString());
        assertEquals("孙悦  主任医师", firstDoctor());
        Find.clickRow(tab.rvDepartment, "营养科");
        waitUntil(() -> !tab.refreshLayout.isRefreshing());
        // The department 营养科 together with the 接诊数 sort leaves two doctors.
        assertEquals(2, tab.doctorHomeRecycle.getAdapter().getItemCount());
        choose(tab.tvJob, "主治医师");
        assertEquals("主治医师", tab.tvJob.getText().toString());
        assertEquals(1, tab.doctorHomeRecycle.getAdapter().getItemCount());
        assertEquals("吴静  主治医师", firstDoctor());

        Find.tap(tab.doctorHomeRecycle.getChildAt(0));
        // The detail screen gets the doctor id as the String extra USER_ID.
        assertEquals("2010", Find.next(home, DoctorDetailActivity.class).getStringExtra("USER_ID"));

        Find.tap(tab.tvHomeSearch);
        Find.next(home, SearchDoctorActivity.class);
    }

    /** The first area can be chosen, "不限" clears it, and a filter that no doctor meets shows "暂无数据". */
    @Test
    public void areaFilterAndNoResult() {
        openTab();
        choose(tab.tvArea, "北京");
        assertEquals("北京", tab.tvArea.getText().toString());
        // The area 北京 leaves three doctors.
        assertEquals(3, tab.doctorHomeRecycle.getAdapter().getItemCount());

        Find.clickRow(tab.rvDepartment, "心理科");
        waitUntil(() -> !tab.refreshLayout.isRefreshing());
        // 北京 together with 心理科 matches no doctor, so tvNoData becomes visible.
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.tvNoData).getVisibility());

        choose(tab.tvArea, "不限");
        // 不限 clears the filter and puts back the bar's 地区 label.
        assertEquals("地区", tab.tvArea.getText().toString());
        assertEquals("黄敏  主任医师", firstDoctor());
    }
}
