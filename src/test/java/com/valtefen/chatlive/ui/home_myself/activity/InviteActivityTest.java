/*
 * Robolectric tests for the invite screen, each logging in first through the shared test base. One
 * test opens the screen from the fifth entry of the home screen's common-tools list, waits for the
 * code image, taps save and expects a toast asking for permission. The other takes the invite and
 * promote screens through their whole lifecycle to destroy before the replies arrive.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.activity.HomeActivity;
import com.valtefen.chatlive.ui.activity.PromoteActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class InviteActivityTest extends AppTestCase {

    @Test
    public void showsTheInviteCodeAndAsksLeaveToSaveIt() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mTabbar.setSelectTab(4);
        // The tools list fills in asynchronously, so it must hold more than four children before
        // child index 4, the fifth tool, can be clicked.
        waitUntil(() -> home.findViewById(R.id.rvCommonTools) != null && ((RecyclerView) home.findViewById(R.id.rvCommonTools)).getChildCount() > 4);
        RecyclerView tools = home.findViewById(R.id.rvCommonTools);
        tools.getChildAt(4).performClick();
        InviteActivity invite = Screens.next(home);
        ImageView code = invite.findViewById(R.id.ivCode);
        waitUntil(() -> code.getDrawable() != null);

        invite.findViewById(R.id.tvSave).performClick();
        // The null check keeps equals from running before any toast has appeared; the expected
        // text asks the user to turn on a permission.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().equals("请开启权限"));
        // the code is still shown (a late second load of it may be drawing it again)
        waitUntil(() -> code.getDrawable() != null);
    }

    /** The code's reply that comes after the invite (or the promote) screen has closed is let go. */
    @Test
    public void aReplyAfterTheScreenHasClosedIsLetGo() throws InterruptedException {
        login();
        // Setup, pause, stop and destroy all run inside the callback, so the screen is gone by the
        // time any reply comes back.
        beforeTheReplies(() -> Robolectric.buildActivity(InviteActivity.class).setup().pause().stop().destroy());
        beforeTheReplies(() -> Robolectric.buildActivity(PromoteActivity.class).setup().pause().stop().destroy());
    }
}
