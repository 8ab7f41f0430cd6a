/*
 * Tests the consultation order screen. open builds it with the doctorId, name and avatar extras
 * and waits for the doctor's name to show. addPhoto goes from the add tile through the source
 * chooser to a gallery result, handing each activity result back by hand. The first test adds two
 * pictures, deletes one, picks a patient, writes a description and checks the pay page Intent. The
 * second test checks the order of the validation messages.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.activity.PayWebViewActivity;
import com.valtefen.chatlive.ui.home_doctor.Find;
import com.valtefen.chatlive.ui.home_doctor.photo.UserPhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GraphicActivityTest extends AppTestCase {

    /** The consultation order as the doctor detail opens it. */
    static GraphicActivity open() {
        GraphicActivity graphic = Robolectric.buildActivity(GraphicActivity.class, new Intent()
                .putExtra("doctorId", "2001").putExtra("name", "王建国").putExtra("avatar", "")).setup().get();
        // The doctor's data comes in a reply, and a filled name marks that it has arrived.
        waitUntil(() -> graphic.tvName.getText().length() > 0);
        return graphic;
    }

    /** The add tile, then the album in the source chooser, then a picture from the gallery; waits for its upload. */
    private static void addPhoto(GraphicActivity graphic) throws IOException {
        // The add tile is the last item, so it sits at count - 1; with only the tile, count is 1
        // and child 0 is tapped.
        int count = graphic.picListData.size();
        Find.tap(graphic.rvPicture.getChildAt(count - 1));
        Intent chooser = Find.next(graphic, UserPhotoActivity.class);
        UserPhotoActivity photo = Robolectric.buildActivity(UserPhotoActivity.class, chooser).setup().get();
        Find.tap(photo.findViewById(R.id.tvAlbum));
        // The chooser's result is handed back to the order screen by hand, with no data.
        shadowOf(graphic).receiveResult(chooser, shadowOf(photo).getResultCode(), null);
        // A temporary .jpg of 2048 bytes is the file the gallery result points at.
        File picture = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[2048]);
        }
        // Tapping the album made the order screen start the gallery, and that Intent is popped and
        // answered with the file's Uri.
        Intent gallery = shadowOf(graphic).getNextStartedActivity();
        shadowOf(graphic).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // For example, with count 1 the wait lasts until the list holds 2 items and item 0, the
        // new picture placed before the tile, has isLoading set to 1.
        waitUntil(() -> graphic.picListData.size() == count + 1 && graphic.picListData.get(count - 1).isLoading() == 1);
    }

    @Test
    public void sendsTheOrderWithPhotosAndPatientAndOpensTheUnpaidPayPage() throws IOException {
        login();
        // the user has let the app read pictures
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GraphicActivity graphic = open();
        assertTrue(Screens.texts(graphic.getWindow().getDecorView()).containsAll(asList("王建国", "主任医师  内科", "￥50.00")));

        addPhoto(graphic);
        addPhoto(graphic);
        // After two uploads, item 1 holds the URL the server returned for it.
        assertTrue(graphic.picListData.get(1).getCaptureUrl().startsWith("http://api.app.example/uploads/"));
        Find.tap(graphic.rvPicture.getChildAt(0).findViewById(R.id.ivDelete));
        Find.tap(Find.dialog().findViewById(R.id.btn_confirm));
        // Confirming the delete leaves one picture plus the add tile.
        assertEquals(2, graphic.picListData.size());

        Find.tap(graphic.cardAdd);
        // dialogWith waits until the sheet shows 林妈妈, and clickRow then taps that patient's row.
        Find.clickRow(Find.dialogWith("林妈妈"), "林妈妈");
        assertEquals("林妈妈", graphic.tvPatients.getText().toString());
        graphic.etDescribe.setText("头晕两周");
        Find.tap(graphic.tvPay);
        // peekNextStartedActivity leaves the Intent queued, so Find.next can still pop and check
        // it.
        waitUntil(() -> shadowOf(graphic).peekNextStartedActivity() != null);
        Intent pay = Find.next(graphic, PayWebViewActivity.class);
        assertEquals("graphic", pay.getStringExtra("option"));
        assertTrue(pay.getStringExtra("html").contains("应付金额：￥50.00"));
        assertTrue(pay.getStringExtra("html").contains("未支付"));
        // The order screen finishes itself once it has opened the pay page.
        assertTrue(graphic.isFinishing());
    }

    /** A description, then a patient, are asked for before anything is sent. */
    @Test
    public void asksForTheDescriptionThenThePatient() {
        login();
        GraphicActivity graphic = open();
        Find.tap(graphic.tvPay);
        assertEquals("请输入病情描述", ShadowToast.getTextOfLatestToast());
        graphic.etDescribe.setText("头晕两周");
        Find.tap(graphic.tvPay);
        assertEquals("请添加就诊人", ShadowToast.getTextOfLatestToast());
    }
}
