/*
 * Opens the report screen for user 1002 after a login and waits for the six reasons the server
 * sends. It checks that a full report closes the screen with a success toast, while a report with
 * no reason ticked keeps the screen open.
 */
package com.valtefen.chatlive.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ReportActivityTest extends AppTestCase {

    /** The reasons come from the server; two ticked reasons, a note and a picture are sent, and the screen closes. */
    @Test
    public void reportsAUser() throws Exception {
        login();
        ReportActivity report = open();
        RecyclerView reasons = report.findViewById(R.id.shimmer_recycler_view);
        assertTrue(Screens.texts(reasons).contains("- 广告骚扰"));
        // Rows 1 and 5 are ticked through their checkboxes. Child positions are valid here because
        // open waited until all six rows were laid out.
        reasons.getChildAt(1).findViewById(R.id.cb_reason).performClick();
        reasons.getChildAt(5).findViewById(R.id.cb_reason).performClick();
        ((EditText) report.findViewById(R.id.report_content_et)).setText("发广告");
        // Tapping the picture view starts a picker, which pick answers with a temporary file
        // before the report is sent.
        report.findViewById(R.id.report_iv).performClick();
        DaRenRenZhengActivityTest.pick(report);
        report.findViewById(R.id.report_btn).performClick();
        waitUntil(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    /** With no reason ticked the server refuses, and the screen stays for another try. */
    @Test
    public void needsAReason() {
        login();
        ReportActivity report = open();
        report.findViewById(R.id.report_btn).performClick();
        // The refusal comes back as a reply, so its toast is awaited rather than read at once.
        waitUntil(() -> "请选择举报原因".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isFinishing());
    }

    /**
     * Waits for six laid-out children rather than adapter items, so the row views the callers read
     * already exist. If the server sent any other number of reasons, this condition would stay
     * false.
     */
    private static ReportActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("BE_USER_ID", "1002");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        RecyclerView reasons = report.findViewById(R.id.shimmer_recycler_view);
        waitUntil(() -> reasons.getChildCount() == 6);
        return report;
    }
}
