/*
 * Opens HomeActivity, switches its tab bar to index 1 and checks the community tab found under the
 * tag "F_3". Lives, banners and popular posts each fill from their own reply, so each is awaited
 * on its own condition. Both tests open the screening dialog found under
 * "MainStartDialogFragment". With a login its video button starts publishing with type 1, and
 * without one the live button only shows a toast.
 */
package com.valtefen.chatlive.ui.home_community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.activity.HomeActivity;
import com.valtefen.chatlive.ui.activity.LoginActivity;
import com.valtefen.chatlive.ui.activity.SheQuPublishContentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeCommunityFragmentTest extends AppTestCase {

    /** Tab 1 shows the forum banners, the upcoming lives and the popular posts; the screening dialog's "视频" opens publishing, type 1. */
    @Test
    public void showsBannerAndLivesAndOpensPublishing() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mTabbar.setSelectTab(1);
        // Runs the pending main-thread work so the tab's fragment transaction has committed before
        // findFragmentByTag looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = home.getSupportFragmentManager().findFragmentByTag("F_3").getView();
        RecyclerView lives = tab.findViewById(R.id.home_preview_recycle);
        // The preview list is complete once its adapter holds the two upcoming lives.
        waitUntil(() -> lives.getAdapter().getItemCount() == 2);
        assertTrue(Screens.texts(lives).contains("- 慢病管理直播课"));
        assertTrue(Screens.texts(lives).contains("- 2024-06-01 20:00:00开播"));
        // the banners come in a reply of their own
        ViewPager banner = (ViewPager) ((ViewGroup) tab.findViewById(R.id.banner_shopping_home_layout)).getChildAt(0);
        waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        // The pager's first child holds the popular posts, and a known post title marks that they
        // have loaded.
        View popular = ((ViewPager) tab.findViewById(R.id.vp_home_community)).getChildAt(0);
        waitUntil(() -> Screens.texts(popular).contains("- 打卡第30天"));

        tab.findViewById(R.id.community_screening).performClick();
        // The dialog fragment is added through a transaction, so the loop is idled before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("MainStartDialogFragment");
        sheet.getDialog().findViewById(R.id.btn_video).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SheQuPublishContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    /** Without a login, publishing opens the login screen and a live start only says "未登录". */
    @Test
    public void publishingNeedsALogin() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mTabbar.setSelectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = home.getSupportFragmentManager().findFragmentByTag("F_3").getView();
        tab.findViewById(R.id.community_release).performClick();
        // Release opens a popup window rather than a dialog, so its picture entry is reached
        // through the latest popup the application shadow recorded.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cpw_picture).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        tab.findViewById(R.id.community_screening).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("MainStartDialogFragment");
        sheet.getDialog().findViewById(R.id.btn_live).performClick();
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
    }
}
