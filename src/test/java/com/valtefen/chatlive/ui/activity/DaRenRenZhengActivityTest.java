/*
 * Drives the certification form two ways: a full submission reached from the profile fragment and
 * checked again after returning, and the messages the form gives for empty fields. The fragment is
 * hosted in a bare FragmentActivity, so Screens.next can follow the Activity it starts. pick
 * answers each photo picker the form opens with a small temporary file, and ReportActivityTest
 * reuses it.
 */
package com.valtefen.chatlive.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.valtefen.chatlive.ui.fragment.MySelfFragmentNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class DaRenRenZhengActivityTest extends AppTestCase {

    /** From the profile page: name, ID number and three photos go up; back on the page, the form shows them locked. */
    @Test
    public void submitsTheCertification() throws Exception {
        login("13800000003");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MySelfFragmentNew me = new MySelfFragmentNew();
        // commitNow runs the transaction at once, and the host is already set up, so the
        // fragment's view exists on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        me.getView().findViewById(R.id.de_conversation_title).performClick();
        DaRenRenZhengActivity form = Screens.next(host.get());

        ((EditText) form.findViewById(R.id.realName)).setText("周大海");
        ((EditText) form.findViewById(R.id.cardNumber)).setText("440101199001011234");
        // Each card click starts a picker, and pick answers it before the next click, so every
        // photo gets its own result.
        for (int card : new int[]{R.id.card1Layout, R.id.card2Layout, R.id.card3Layout}) {
            form.findViewById(card).performClick();
            pick(form);
        }
        form.findViewById(R.id.submit).performClick();
        // The dialog can only appear after the submission's reply, so the wait checks that a
        // dialog exists and that it shows the under-review message.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("认证资料正在审核中，请耐心等待"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(true, form.isFinishing());

        // Pausing and resuming the host stands in for coming back to the profile page after the
        // form has closed.
        host.pause().resume();
        // the label and the stored status come back in two replies
        waitUntil(() -> Screens.texts(me.getView()).contains("审核中") && UserInfoUtil.getDarenStatus() == 1);
        me.getView().findViewById(R.id.de_conversation_title).performClick();
        DaRenRenZhengActivity locked = Screens.next(host.get());
        // The locked form fills its fields from a reply, so the name is awaited before checking
        // that the field is disabled.
        waitUntil(() -> Screens.texts(locked.findViewById(R.id.realName)).contains("周大海"));
        assertFalse(locked.findViewById(R.id.realName).isEnabled());
    }

    /** A missing name, ID number or photo gets the form's own message. */
    @Test
    public void asksForWhatIsMissing() {
        DaRenRenZhengActivity form = Robolectric.buildActivity(DaRenRenZhengActivity.class).setup().get();
        form.findViewById(R.id.submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.realName)).setText("周大海");
        form.findViewById(R.id.submit).performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.cardNumber)).setText("440101199001011234");
        // With name and ID number set but no photos, the third message is the one the form keeps
        // in its string resources.
        form.findViewById(R.id.submit).performClick();
        assertEquals(form.getString(R.string.daren_message), ShadowToast.getTextOfLatestToast());
    }

    /** Answers the picture picker the screen opened with a new picture file. */
    static void pick(Activity screen) throws Exception {
        File file = File.createTempFile("pick", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
    }
}
