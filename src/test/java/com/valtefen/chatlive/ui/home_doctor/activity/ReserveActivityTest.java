package com.valtefen.chatlive.ui.home_doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.home_doctor.Find;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ReserveActivityTest extends AppTestCase {

    /** The booking calendar as the doctor detail opens it (id, money = the speech price). */
    static ReserveActivity open(String doctorId, String money) {
        ReserveActivity reserve = Robolectric.buildActivity(ReserveActivity.class,
                new Intent().putExtra("id", doctorId).putExtra("money", money)).setup().get();
        // Both the header and the slot list load after setup; a row is needed before the first one
        // is tapped.
        waitUntil(() -> reserve.tvName.getText().length() > 0 && reserve.rvDoctor.getAdapter().getItemCount() > 0);
        return reserve;
    }

    /** Today is selected on opening; 刘芳 (2004) sits every day, so its slots are listed and one is booked. */
    @Test
    public void listsTodaysSlotsAndOpensTheBooking() {
        login();
        ReserveActivity reserve = open("2004", "40");
        assertTrue(Screens.texts(reserve.getWindow().getDecorView()).contains("复旦大学附属妇产科医院"));
        // Only the first text of the row is kept; its end must equal the slot handed to the
        // booking.
        String slot = Screens.texts(reserve.rvDoctor.getChildAt(0)).get(0);

        Find.tap(reserve.rvDoctor.getChildAt(0).findViewById(R.id.tvYuyue));
        Intent info = Find.next(reserve, ReserveInfoActivity.class);
        java.util.Calendar today = java.util.Calendar.getInstance();
        // MONTH is zero-based and no part is zero-padded: the fifth of March gives "-3-5" after
        // the year.
        assertEquals(today.get(java.util.Calendar.YEAR) + "-" + (today.get(java.util.Calendar.MONTH) + 1) + "-"
                + today.get(java.util.Calendar.DAY_OF_MONTH), info.getStringExtra("date"));
        assertEquals("2004", info.getStringExtra("id"));
        assertEquals("40", info.getStringExtra("money"));
        assertTrue(slot.endsWith(info.getStringExtra("timeslot")));
    }

    /** 杨丽 (2006) sits every morning, but each slot is fully booked: tapping it opens no booking. */
    @Test
    public void aFullSlotOpensNoBooking() {
        ReserveActivity reserve = open("2006", "20");
        Find.tap(reserve.rvDoctor.getChildAt(0).findViewById(R.id.tvYuyue));
        assertNull(shadowOf(reserve).getNextStartedActivity());
    }

    /** The days marked "诊" are the weekdays of the doctor's slots (王建国: Monday and Wednesday). */
    @Test
    public void marksTheDoctorsWeekdays() {
        ReserveActivity reserve = Robolectric.buildActivity(ReserveActivity.class,
                new Intent().putExtra("id", "2001").putExtra("money", "30")).setup().get();
        // The marks come in with the doctor's slots, after setup.
        waitUntil(() -> Screens.texts(reserve.mCalendarView).stream().anyMatch(t -> t.endsWith("诊")));
        java.util.List<Calendar> days = reserve.mCalendarView.getCurrentMonthCalendars();
        for (int i = 0; i < days.size(); i++) {
            // the month's cells: a row per week under the row of weekday names
            TextView cell = (TextView) ((ViewGroup) reserve.mCalendarView.getChildAt(1 + i / 7)).getChildAt(i % 7);
            // Cells from the months either side are skipped.
            if (days.get(i).getMonth() == reserve.mCalendarView.getCurMonth()) {
                int week = days.get(i).getWeek();
                // Weeks 1 and 3 are the Monday and Wednesday of 王建国's slots.
                assertEquals(days.get(i).toString(), week == 1 || week == 3, cell.getText().toString().endsWith("诊"));
            }
        }
    }
}
