/*
 * Tests the doctor detail screen against seeded doctors. open() builds it for a USER_ID and waits
 * until the name is filled in. The long test covers follow, share, and the three rows that start
 * other screens. One test signs in a doctor account to check that consultation and booking are
 * refused. The last test closes five doctor screens while replies are held back. The activity's
 * fields, such as tvName and tvFocus, are read directly, and Find taps views and reads the next
 * started intent.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.home_doctor.Find;
import com.valtefen.chatlive.ui.home_myself.activity.CertificationActivity;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class DoctorDetailActivityTest extends AppTestCase {

    /** The detail as the doctor tab opens it: USER_ID is the doctor's id as text. */
    static DoctorDetailActivity open(String userId) {
        DoctorDetailActivity detail = Robolectric.buildActivity(DoctorDetailActivity.class,
                new Intent().putExtra("USER_ID", userId)).setup().get();
        // A non-empty name is the sign that the profile reply has been applied to the screen.
        waitUntil(() -> detail.tvName.getText().length() > 0);
        return detail;
    }

    @Test
    public void showsTheDoctorFollowsSharesAndOpensConsultBookAndIntroduction() throws InterruptedException {
        login();
        DoctorDetailActivity detail = open("2003");
        List<String> shown = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(shown.containsAll(asList("张伟", "主治医师  外科", "上海瑞金医院", "执业年限  10", "￥30/次", "￥25/次")));

        // The follow label is compared with its first reading rather than a fixed text, because
        // follow state on the server carries over between tests.
        String before = detail.tvFocus.getText().toString();
        Find.tap(detail.tvFocus);
        waitUntil(() -> !detail.tvFocus.getText().toString().equals(before));
        Find.tap(detail.tvFocus);
        // A second tap straight after the change is refused with the too-fast toast and does not
        // toggle the follow state.
        assertEquals("点击过快请稍后再试", ShadowToast.getTextOfLatestToast());
        // Real time passes here, not looper time, before the tap that should be let through and
        // bring back the first label.
        Thread.sleep(3000);
        Find.tap(detail.tvFocus);
        waitUntil(() -> detail.tvFocus.getText().toString().equals(before));

        Find.tap(detail.tvShare);
        Find.tap(Find.dialog().findViewById(R.id.btn_share_wx));
        // Only the latest ShareAction entry is read, so any earlier share lines in the log do not
        // affect the check.
        List<ShadowLog.LogItem> shares = ShadowLog.getLogsForTag("ShareAction");
        assertTrue(shares.get(shares.size() - 1).msg.contains("doctorinfo?id=2003, 医生信息, 减重代谢手术"));

        Find.tap(detail.clLeft);
        // Find.next checks the target class of the next started intent. The consultation gets the
        // doctor's id and name, and the booking gets the id and the fee as the text "25", matching
        // the "￥25/次" shown.
        Intent consult = Find.next(detail, GraphicActivity.class);
        assertEquals("2003", consult.getStringExtra("doctorId"));
        assertEquals("张伟", consult.getStringExtra("name"));
        Find.tap(detail.clRight);
        Intent book = Find.next(detail, ReserveActivity.class);
        assertEquals("2003", book.getStringExtra("id"));
        assertEquals("25", book.getStringExtra("money"));
        Find.tap(detail.llDetail);
        assertEquals("2003", Find.next(detail, IntroductionActivity.class).getStringExtra("userId"));
    }

    /** A signed-in doctor is told "医生不可问诊" and "医生不可挂号", and no consultation or booking opens. */
    @Test
    public void aDoctorCannotConsultOrBook() {
        login("13900002002");
        // the me tab's certification row stores the signed-in user's doctor status
        Robolectric.buildActivity(CertificationActivity.class, new Intent().putExtra("status", 2).putExtra("type", 2)).setup();
        // The refusal checks below depend on the stored status, so the test waits until it reads
        // 2.
        waitUntil(() -> UserInfoUtil.getDoctorStatus() == 2);

        DoctorDetailActivity detail = open("2001");
        Find.tap(detail.clLeft);
        assertTrue(ShadowToast.showedToast("医生不可问诊"));
        // No intent is started: the toast takes the place of opening the consultation.
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Booking is checked through ReserveActivityTest.open for another doctor, 2004 with fee
        // "40", by tapping the book button of the first listed slot.
        ReserveActivity reserve = ReserveActivityTest.open("2004", "40");
        Find.tap(reserve.rvDoctor.getChildAt(0).findViewById(R.id.tvYuyue));
        assertTrue(ShadowToast.showedToast("医生不可挂号"));
        assertNull(shadowOf(reserve).getNextStartedActivity());
        // Signs the default account back in, so that the session left for later tests is not the
        // doctor's.
        login();
    }

    /** On the doctor's screens, the profile's reply that comes after the screen has closed is let go. */
    @Test
    public void aReplyAfterTheScreenHasClosedIsLetGo() throws InterruptedException {
        login();
        // Each screen is set up and destroyed while the server holds its replies back.
        // beforeTheReplies then lets those replies land on the destroyed screen, and the test
        // passes as long as nothing throws.
        beforeTheReplies(() -> Robolectric.buildActivity(DoctorDetailActivity.class,
                new Intent().putExtra("USER_ID", "2003")).setup().pause().stop().destroy());
        beforeTheReplies(() -> Robolectric.buildActivity(UserDetailActivity.class,
                new Intent().putExtra("USER_ID", "2003")).setup().pause().stop().destroy());
        beforeTheReplies(() -> Robolectric.buildActivity(GraphicActivity.class, new Intent()
                .putExtra("doctorId", "2003").putExtra("name", "张伟").putExtra("avatar", "")).setup().pause().stop().destroy());
        beforeTheReplies(() -> Robolectric.buildActivity(ReserveActivity.class,
                new Intent().putExtra("id", "2003").putExtra("money", "25")).setup().pause().stop().destroy());
        // ReserveInfoActivity is given the full set of booking extras: id, money, date, vtime and
        // timeslot.
        beforeTheReplies(() -> Robolectric.buildActivity(ReserveInfoActivity.class, new Intent().putExtra("id", "2003")
                .putExtra("money", "25").putExtra("date", "2026-12-20").putExtra("vtime", 1).putExtra("timeslot", "14:00~17:00"))
                .setup().pause().stop().destroy());
    }
}
