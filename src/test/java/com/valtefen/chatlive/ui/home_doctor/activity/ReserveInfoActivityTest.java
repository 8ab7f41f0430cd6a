/*
 * Drives the booking confirmation screen for doctor 2004's afternoon slot on today's date. The
 * open helper builds the screen with the same extras the booking calendar passes and waits for the
 * doctor's name to load. choosePatient picks a patient from the dialog. Each test logs in first
 * and then checks one path: the shown price and the intent to the unpaid pay page, the order of
 * the validation toasts, or the time wheel refusing a time past the slot's end.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.activity.PayWebViewActivity;
import com.valtefen.chatlive.ui.home_doctor.Find;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class ReserveInfoActivityTest extends AppTestCase {

    /** The confirmation as the booking calendar opens it for today's afternoon slot of 刘芳 (2004). */
    static ReserveInfoActivity open() {
        Calendar today = Calendar.getInstance();
        // Calendar months are zero-based, hence the + 1; month and day are not zero-padded, so
        // month index 2 and day 9 become 3-9 after the year.
        String date = today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH);
        // The slot string's bounds, 14:00 and 17:00, are what the time wheel later holds the
        // chosen time to.
        ReserveInfoActivity info = Robolectric.buildActivity(ReserveInfoActivity.class, new Intent().putExtra("id", "2004")
                .putExtra("money", "40").putExtra("date", date).putExtra("vtime", 1).putExtra("timeslot", "14:00~17:00")).setup().get();
        waitUntil(() -> info.tvName.getText().length() > 0);
        return info;
    }

    private static void choosePatient(ReserveInfoActivity info) {
        Find.tap(info.tvPerson);
        // Waits for the dialog that lists the patient name and clicks that row, so the name must
        // exist for the logged-in account.
        Find.clickRow(Find.dialogWith("小林"), "小林");
    }

    @Test
    public void booksWithPatientAndTimeAndOpensTheUnpaidPayPage() {
        login();
        ReserveInfoActivity info = open();
        assertTrue(Screens.texts(info.getWindow().getDecorView()).contains("刘芳"));
        // The money extra 40 is shown with a yuan suffix in the price field.
        assertEquals("40元", info.etMoney.getText().toString());

        choosePatient(info);
        assertEquals("小林", info.tvPerson.getText().toString());
        Find.tap(info.tvTime);
        Find.tap(Find.dialog().findViewById(R.id.btn_confirm));
        // The regex accepts hours 14 to 17 with any two-digit minutes, which covers times inside
        // the 14:00~17:00 slot.
        assertTrue(info.tvTime.getText().toString().matches("1[4-7]:\\d\\d"));
        Find.tap(info.tvCommit);
        // The submit goes through the server, so the pay intent appears only later; peeking leaves
        // the intent in place for Find.next to read.
        waitUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent pay = Find.next(info, PayWebViewActivity.class);
        assertEquals("yuyue", pay.getStringExtra("option"));
        // The pay page gets its HTML in an extra, where the 40 appears with two decimals next to
        // an unpaid status.
        assertTrue(pay.getStringExtra("html").contains("应付金额：￥40.00"));
        assertTrue(pay.getStringExtra("html").contains("未支付"));
    }

    /** The patient, then the time, are asked for; the back arrow closes the screen. */
    @Test
    public void asksForPatientThenTimeAndGoesBack() {
        login();
        ReserveInfoActivity info = open();
        Find.tap(info.tvCommit);
        // With no patient and no time, the patient is asked for first.
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        choosePatient(info);
        Find.tap(info.tvCommit);
        // Once a patient is chosen, the same tap now fails on the missing time.
        assertEquals("请选择就诊时间", ShadowToast.getTextOfLatestToast());
        Find.tap(info.ivBack);
        assertTrue(info.isFinishing());
    }

    /** The hour wheel keeps to the slot, the minute wheel does not: 17:30 in 14:00~17:00 is refused and the wheels stay open. */
    @Test
    public void refusesATimeOutsideTheSlot() {
        login();
        ReserveInfoActivity info = open();
        Find.tap(info.tvTime);
        View wheels = Find.dialog();
        ((ListView) wheels.findViewById(R.id.hourwheel)).performItemClick(null, 3, 0);
        ((ListView) wheels.findViewById(R.id.minwheel)).performItemClick(null, 30, 0);
        // The hour wheel starts at the slot's 14, so row 3 is 17, and minute row 30 gives 17:30,
        // which is past the slot's 17:00 end and is refused.
        Find.tap(wheels.findViewById(R.id.btn_confirm));
        assertEquals("请选择就诊时间", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the same wheels view, so confirming did not dismiss it.
        assertTrue(Find.dialog() == wheels);
    }
}
