/*
 * A doctor account opens its consultation-time grid from the sixth tool on tab 4. It adds an
 * afternoon slot for one weekday through AddTimeActivity and deletes the slot with a long press.
 * pickTime sets the popup's start and end TimePickers and confirms, leaving the toast or time text
 * for the caller to read at once. The grid comes from one controller, which is paused and resumed
 * before the saved slot is awaited.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingTimeActivityTest extends AppTestCase {

    @Test
    public void aDoctorAddsATimeWithItsChecksAndDeletesIt() {
        login("13900002003");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mTabbar.setSelectTab(4);
        // a doctor's tools end with the consultation times
        waitUntil(() -> home.findViewById(R.id.rvCommonTools) != null && ((RecyclerView) home.findViewById(R.id.rvCommonTools)).getChildCount() == 6);
        ((RecyclerView) home.findViewById(R.id.rvCommonTools)).getChildAt(5).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<SettingTimeActivity> controller = Robolectric.buildActivity(SettingTimeActivity.class, intent).setup();
        SettingTimeActivity grid = controller.get();
        GridView cells = grid.findViewById(R.id.acti_zuozhen_content_gv);
        // Index 4 being row 2, column 2 forces three columns, since 4 = 1 × 3 + 1; the 21 cells
        // are then 7 rows of 3.
        waitUntil(() -> cells.getChildCount() == 21);
        // Tuesday afternoon: row 2, column 2
        View cell = cells.getChildAt(4);
        // A long press on a cell without a slot only toasts that no time is set; the delete dialog
        // needs a saved slot.
        cell.performLongClick();
        assertEquals("未设置坐诊时间", ShadowToast.getTextOfLatestToast());
        cell.performClick();
        AddTimeActivity add = Screens.next(grid);
        // The extras are strings: time "1" is the second column and week "2" the second row,
        // matching index 4.
        assertEquals("1", add.getIntent().getStringExtra("time"));
        assertEquals("2", add.getIntent().getStringExtra("week"));

        TextView time = add.findViewById(R.id.tvTime);
        // 13:30 to 19:30 is refused as past the afternoon, and 17:30 to 15:30 as a start after the
        // end; neither fills tvTime.
        pickTime(add, 13, 19);
        assertEquals("超出下午时间", ShadowToast.getTextOfLatestToast());
        pickTime(add, 17, 15);
        assertEquals("开始时间不能超过结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", time.getText().toString());
        // within one hour: the minutes decide
        pickTime(add, 14, 10, 14, 50);
        assertEquals("14:10~14:50", time.getText().toString());
        // A later valid choice replaces the earlier range text.
        pickTime(add, 14, 17);
        assertEquals("14:30~17:30", time.getText().toString());
        // Looper runs so the submit click is not debounced after the popup's confirm.
        idleMainLooper();
        add.findViewById(R.id.tvSubmit).performClick();
        waitUntil(add::isFinishing);

        controller.pause().resume();
        // The slot text sits in cell 4's own view; after the resume it must show the saved range
        // and be visible.
        TextView slot = cells.getChildAt(4).findViewById(R.id.adapter_zuozhen_item_time_tv);
        waitUntil(() -> "14:30~17:30".equals(slot.getText().toString()) && slot.getVisibility() == View.VISIBLE);
        cells.getChildAt(4).performLongClick();
        // Confirming the dialog deletes the slot, after which the cell's time text is no longer
        // visible.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> cells.getChildAt(4).findViewById(R.id.adapter_zuozhen_item_time_tv).getVisibility() != View.VISIBLE);
    }

    /** Opens the time picker, sets start and end hours (minute 30) and confirms. */
    private static void pickTime(AddTimeActivity add, int start, int end) {
        pickTime(add, start, 30, end, 30);
    }

    /**
     * Runs the looper first so the tvTime click is not dropped right after an earlier tap, then
     * reads the popup as the application's latest, which relies on the click showing it at once.
     */
    private static void pickTime(AddTimeActivity add, int startHour, int startMinute, int endHour, int endMinute) {
        idleMainLooper();
        add.findViewById(R.id.tvTime).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // t_am holds the start and t_pm the end, whatever the times chosen.
        TimePicker from = pop.getContentView().findViewById(R.id.t_am);
        TimePicker to = pop.getContentView().findViewById(R.id.t_pm);
        from.setHour(startHour);
        from.setMinute(startMinute);
        to.setHour(endHour);
        to.setMinute(endMinute);
        // no turn of the loop after it: the caller reads the toast that the choice showed
        pop.getContentView().findViewById(R.id.butt_sure).performClick();
    }
}
