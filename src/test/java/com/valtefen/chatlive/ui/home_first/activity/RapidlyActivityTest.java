/*
 * Tests the doctor list screen. The first test checks that ten doctors load and a pull-up brings
 * the total to twelve. It then sorts by consultations from the sort popup and filters by a
 * department chosen from a popup list whose first row is the unrestricted option. Finally it
 * checks that tapping the top doctor opens its detail with the doctor id. The second test picks
 * the first real area. The popup helper returns the application's latest popup window, which can
 * be an older one, so the waits check that it is showing and holds enough rows.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import static com.valtefen.chatlive.ui.home_first.activity.Gestures.tap;
import static com.valtefen.chatlive.ui.home_first.activity.Gestures.pullUp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RapidlyActivityTest extends AppTestCase {

    @Test
    public void sortsAndFiltersTheDoctorsAndOpensOne() {
        RapidlyActivity rapidly = Robolectric.buildActivity(RapidlyActivity.class).setup().get();
        RecyclerView doctors = rapidly.findViewById(R.id.doctor_home_recycle);
        waitUntil(() -> doctors.getAdapter().getItemCount() == 10);
        // the last page is loaded at the list's end
        pullUp(doctors);
        // 12 = the first page's 10 plus 2 on the last page.
        waitUntil(() -> doctors.getAdapter().getItemCount() == 12);
        // Back at the top, position 0 is laid out again, so its text and view holder can be read
        // after sorting.
        doctors.scrollToPosition(0);

        // by consultations, in the department chosen from the backend's list
        tap(rapidly.findViewById(R.id.tvComplex));
        // The option with id tvJie sorts by consultations, after which another doctor heads the
        // list.
        tap(popup().getContentView().findViewById(R.id.tvJie));
        waitUntil(() -> doctors.getChildCount() > 0 && Screens.texts(doctors).get(0).equals("- 孙悦  主任医师"));
        tap(rapidly.findViewById(R.id.tvDepartment));
        // The department list comes from the backend, so the wait needs a showing popup with more
        // than two rows, enough to tap position 2.
        waitUntil(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.rvData) != null
                && ((RecyclerView) popup().getContentView().findViewById(R.id.rvData)).getChildCount() > 2);
        RecyclerView options = popup().getContentView().findViewById(R.id.rvData);
        // The row reads with a leading "- ", as the area test asserts for its list, so
        // substring(2) leaves the label alone.
        assertEquals("不限", Screens.texts(options).get(0).substring(2));
        // Position 2 skips the unrestricted row and the first department.
        tap(options.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("外科", ((TextView) rapidly.findViewById(R.id.tvDepartment)).getText().toString());
        // The chosen department leaves two doctors, and the wait also pins which one comes first.
        waitUntil(() -> doctors.getAdapter().getItemCount() == 2 && doctors.getChildCount() > 0 && Screens.texts(doctors).get(0).equals("- 张伟  主治医师"));

        tap(doctors.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(rapidly).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail gets the doctor id under USER_ID; 2003 is the first doctor left by the
        // filter.
        assertEquals("2003", next.getStringExtra("USER_ID"));
    }

    /** The area list starts with "不限" too, so its first area (北京: 王建国, 李秀英, 徐磊) can be chosen. */
    @Test
    public void choosesTheFirstArea() {
        RapidlyActivity rapidly = Robolectric.buildActivity(RapidlyActivity.class).setup().get();
        RecyclerView doctors = rapidly.findViewById(R.id.doctor_home_recycle);
        waitUntil(() -> doctors.getAdapter().getItemCount() == 10);
        tap(rapidly.findViewById(R.id.tvArea));
        waitUntil(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.rvData) != null
                && ((RecyclerView) popup().getContentView().findViewById(R.id.rvData)).getChildCount() > 1);
        RecyclerView options = popup().getContentView().findViewById(R.id.rvData);
        assertEquals("- 不限", Screens.texts(options).get(0));
        // Position 1 is the first real area after the unrestricted row.
        tap(options.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("北京", ((TextView) rapidly.findViewById(R.id.tvArea)).getText().toString());
        // Choosing that area narrows the list to its three doctors.
        waitUntil(() -> doctors.getAdapter().getItemCount() == 3);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
