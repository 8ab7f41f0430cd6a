package com.valtefen.chatlive.ui.home_first.activity;

import static com.valtefen.chatlive.ui.home_first.activity.Gestures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Real pictures (the album decodes the saved file). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepPosterActivityTest extends AppTestCase {

    @Test
    public void sharingThePosterEarnsPointsAndSavingPutsItInTheAlbum() {
        // a user of their own, so that no other test has shared today
        login("13800000003");
        DailyStepsActivity steps = Robolectric.buildActivity(DailyStepsActivity.class).setup().get();
        TextView points = steps.findViewById(R.id.tvIntegral);
        waitUntil(() -> points.getText().length() > 0);
        int before = Integer.parseInt(points.getText().toString());

        tap(steps.findViewById(R.id.tvSave));
        StepPosterActivity poster = Screens.next(steps);
        tap(poster.findViewById(R.id.ivShare));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_wx));
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.startsWith("StepPosterActivity -> WEIXIN: UMImage{android.graphics.Bitmap"));
        DailyStepsActivity again = Robolectric.buildActivity(DailyStepsActivity.class).setup().get();
        TextView after = again.findViewById(R.id.tvIntegral);
        waitUntil(() -> ("" + (before + 10)).contentEquals(after.getText()));

        // no album folder: the poster is not saved, and the user is told so
        tap(poster.findViewById(R.id.ivDown));
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
        // the album folder as a device has it
        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs();
        tap(poster.findViewById(R.id.ivDown));
        assertEquals("图片已经保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, camera.listFiles().length);
        assertTrue(camera.listFiles()[0].getName().endsWith(".jpg") && camera.listFiles()[0].length() > 0);
    }

    /** The picture's reply that comes after the poster has closed is let go. */
    @Test
    public void aReplyAfterThePosterHasClosedIsLetGo() throws InterruptedException {
        beforeTheReplies(() -> Robolectric.buildActivity(StepPosterActivity.class,
                new Intent().putExtra("step", "8000")).setup().pause().stop().destroy());
    }
}
