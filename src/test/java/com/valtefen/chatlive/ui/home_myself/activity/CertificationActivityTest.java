/*
 * Fills in the doctor certification form step by step, checks each validation toast, submits it,
 * and reopens the screen to compare the saved values. choose works a wheel dialog. pick goes
 * through the image selector list and hands its result back to the form, then waits for the upload
 * dialog to close. A small card.jpg is written to the public pictures folder first, so the
 * selector has a picture to offer.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class CertificationActivityTest extends AppTestCase {

    @Test
    public void theFormWithItsChoicesAndUploadsIsSentAndShownAgain() throws Exception {
        // The wait below expects this account's status to read 未认证 before anything is sent.
        login("13800000003");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "card.jpg"))) {
            // A five-byte file with a .jpg name gives the picture list an entry to pick.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        Intent intent = new Intent().putExtra("status", 0).putExtra("type", 2);
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class, intent).setup().get();
        TextView status = cert.findViewById(R.id.tvStatus);
        // The status text fills in asynchronously, so it is waited for rather than read at once.
        waitUntil(() -> "未认证".equals(status.getText().toString()));

        cert.findViewById(R.id.tvCommit).performClick();
        // With the form empty, the name is the check that reports first.
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        ((EditText) cert.findViewById(R.id.etName)).setText("钱医生");
        String job = choose(cert, R.id.tvDoctor);
        choose(cert, R.id.tvDepartment);
        ((EditText) cert.findViewById(R.id.etWenPrice)).setText("30");
        ((EditText) cert.findViewById(R.id.etGuaPrice)).setText("20");
        ((EditText) cert.findViewById(R.id.etYear)).setText("市第一医院");
        ((EditText) cert.findViewById(R.id.etNumber)).setText("110101198001011234");
        ((EditText) cert.findViewById(R.id.etCard)).setText("A20240001");
        ((EditText) cert.findViewById(R.id.etHospitalName)).setText("市第一医院心内科");
        // Runs pending main-looper work before the commit reads the fields.
        idleMainLooper();
        cert.findViewById(R.id.tvCommit).performClick();
        // With every text field and choice set, the first empty photo slot is the next check to
        // fail.
        assertEquals("个人照片不能为空", ShadowToast.getTextOfLatestToast());

        // Four of the five slots are filled; the license slot stays empty so its own toast can be
        // reached.
        for (int slot : new int[]{R.id.ivPhoto, R.id.ivFace, R.id.ivFront, R.id.ivCertificate}) {
            pick(cert, slot);
        }
        cert.findViewById(R.id.tvCommit).performClick();
        assertEquals("医师执业证不能为空", ShadowToast.getTextOfLatestToast());
        pick(cert, R.id.ivLicense);
        idleMainLooper();
        cert.findViewById(R.id.tvCommit).performClick();
        // A successful submit finishes the activity; the toast is read only after that.
        waitUntil(cert::isFinishing);
        assertEquals("提交成功,审核中", ShadowToast.getTextOfLatestToast());

        // A new instance with the same intent, so the values shown must come back from what was
        // submitted.
        CertificationActivity again = Robolectric.buildActivity(CertificationActivity.class, intent).setup().get();
        TextView name = again.findViewById(R.id.etName);
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("审核中", ((TextView) again.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("钱医生", name.getText().toString());
        assertEquals(job, ((TextView) again.findViewById(R.id.tvDoctor)).getText().toString());
        assertEquals("市第一医院", ((TextView) again.findViewById(R.id.etYear)).getText().toString());
        assertEquals("110101198001011234", ((TextView) again.findViewById(R.id.etNumber)).getText().toString());
        assertEquals("A20240001", ((TextView) again.findViewById(R.id.etCard)).getText().toString());
        assertEquals("市第一医院心内科", ((TextView) again.findViewById(R.id.etHospitalName)).getText().toString());
    }

    /** Opens a picker, takes its second entry (once the list has come) and returns what the field shows. */
    private static String choose(Activity cert, int field) {
        // The wheel's entries may not have arrived yet, so each pass reopens the dialog, and a
        // false return makes the wait try again.
        waitUntil(() -> {
            idleMainLooper();
            cert.findViewById(field).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            NumberPicker wheel = (NumberPicker) ((ViewGroup) dialog.findViewById(R.id.lLayout_wheel)).getChildAt(0);
            // A max value below 1 means fewer than two entries, so the dialog is dismissed and
            // this pass fails.
            if (wheel.getMaxValue() < 1) {
                dialog.dismiss();
                return false;
            }
            // Value 1 is the second entry; btn_pos confirms it into the field.
            wheel.setValue(1);
            dialog.findViewById(R.id.btn_pos).performClick();
            return true;
        });
        // The field's text after the choice, kept by the caller to compare with the reopened form.
        return ((TextView) cert.findViewById(field)).getText().toString();
    }

    /** Taps a photo slot, picks the picture in the picture list and waits for its upload. */
    private static void pick(Activity cert, int slot) {
        idleMainLooper();
        cert.findViewById(slot).performClick();
        // The for-result request is peeked, not taken, before Screens.next, so it is still at hand
        // to answer.
        ShadowActivity.IntentForResult started = shadowOf(cert).peekNextStartedActivityForResult();
        ISListActivity list = Screens.next(cert);
        // The selector's list is the first child of its content view.
        ListView rows = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks the first row, which makes the selector set its result intent.
        rows.performItemClick(null, 0, 0);
        // Hands the selector's result back to cert with RESULT_OK, as the answer to the request
        // cert started.
        shadowOf(cert).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // The upload shows a dialog; the pick is done once the latest dialog no longer shows.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
