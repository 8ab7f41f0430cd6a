/*
 * Checks the followed-doctors list. It opens a listed doctor and cancels the follow on the detail
 * screen. After the list screen pauses and resumes, that doctor must be gone and the list one row
 * shorter. The ActivityController is kept so the list screen can be paused and resumed later.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class MyFocusActivityTest extends AppTestCase {

    @Test
    public void listsTheFollowedDoctorsAndForgetsOneWhoseFollowIsCancelled() {
        login();
        ActivityController<MyFocusActivity> controller = Robolectric.buildActivity(MyFocusActivity.class).setup();
        MyFocusActivity focus = controller.get();
        // The list sits inside the view pager, so it is looked up through that view.
        RecyclerView doctors = (RecyclerView) focus.findViewById(R.id.viewpager).findViewById(R.id.rvFollow);
        waitUntil(() -> doctors.getChildCount() > 0);
        List<String> before = Screens.texts(doctors);
        assertTrue(before.contains("- 王建国"));

        // The index in the texts is used as the child index, which holds only while each row gives
        // exactly one text entry.
        doctors.getChildAt(before.indexOf("- 王建国")).performClick();
        DoctorDetailActivity detail = Screens.next(focus);
        assertEquals("2001", detail.getIntent().getStringExtra("USER_ID"));
        TextView follow = detail.findViewById(R.id.tvFocus);
        // The follow state loads asynchronously; 已关注 must show before the tap, so that the tap
        // cancels a follow rather than adds one.
        waitUntil(() -> "已关注".equals(follow.getText().toString()));
        follow.performClick();
        waitUntil(() -> "关注".equals(follow.getText().toString()));
        detail.finish();

        // After pause and resume, the wait expects one row fewer, so the list must be refreshed
        // when the screen comes back.
        controller.pause().resume();
        waitUntil(() -> Screens.texts(doctors).size() == before.size() - 1);
        assertFalse(Screens.texts(doctors).contains("- 王建国"));
    }
}
