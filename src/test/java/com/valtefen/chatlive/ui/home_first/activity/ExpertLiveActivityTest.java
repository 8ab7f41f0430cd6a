/*
 * Checks the expert live screen: the previews, the lives under tabs and the banner from the
 * server, and the taps that open an ad or the publisher. It also checks the refusal shown to
 * guests. With the server set offline, it checks a tab reload and a pull to refresh that must
 * still end. Started intents are read from the activity's shadow after clearing the ones setup
 * already started. The offline test restores the server in finally because server state carries
 * over to later tests.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import static com.valtefen.chatlive.ui.home_first.activity.Gestures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.live.live.push.camera.TCLivePublisherActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ExpertLiveActivityTest extends AppTestCase {

    @Test
    public void showsPreviewsLivesAndBannerAndGoesLive() {
        login();
        ExpertLiveActivity live = Robolectric.buildActivity(ExpertLiveActivity.class).setup().get();
        RecyclerView previews = live.findViewById(R.id.home_preview_recycle);
        ViewPager lives = live.findViewById(R.id.vp_home_community);
        // The banner's pager is read as the first child of its layout, by position rather than by
        // id.
        ViewPager banner = (ViewPager) ((ViewGroup) live.findViewById(R.id.banner_shopping_home_layout)).getChildAt(0);
        // Both views must reach two children before the checks, which expect two previews and two
        // banner pages.
        waitUntil(() -> previews.getChildCount() == 2 && banner.getChildCount() == 2);
        assertEquals("- 慢病管理直播课", Screens.texts(previews).get(0));
        // the lives now on air, under the tabs
        waitUntil(() -> Screens.texts(lives).contains("- 产后恢复答疑"));

        // a banner without a link stays; one with a link opens it
        shadowOf(live).clearNextStartedActivities();
        tap(banner.getChildAt(0));
        assertNull(shadowOf(live).getNextStartedActivity());
        tap(banner.getChildAt(1));
        Intent ad = shadowOf(live).getNextStartedActivity();
        assertEquals(AdvertiseActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("广告", ad.getStringExtra("titles"));
        assertEquals("http://api.app.example/h5/forum/2", ad.getStringExtra("link"));

        // A signed-in user's tap on the go-live view must start TCLivePublisherActivity.
        tap(live.findViewById(R.id.dvLive));
        assertEquals(TCLivePublisherActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestsCannotGoLive() {
        // There is no login here, so the screen runs for a guest.
        ExpertLiveActivity live = Robolectric.buildActivity(ExpertLiveActivity.class).setup().get();
        shadowOf(live).clearNextStartedActivities();
        // the toast that the tap shows, before a late reply's toast can follow it
        live.findViewById(R.id.dvLive).performClick();
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(live).getNextStartedActivity());
    }

    /**
     * With no connection: the tab the user turns to loads its lives again, and says there are none to show; a pull
     * to refresh ends.
     */
    @Test
    public void aTabTurnedToLoadsAgainAndARefreshEnds() {
        ExpertLiveActivity live = Robolectric.buildActivity(ExpertLiveActivity.class).setup().get();
        ViewPager lives = live.findViewById(R.id.vp_home_community);
        waitUntil(() -> Screens.texts(lives).contains("- 产后恢复答疑"));
        ShadowToast.reset();
        // The server goes offline only after the first tab has loaded, so only the reload that the
        // tab change starts is the one that fails.
        server.setOffline(true);
        try {
            lives.setCurrentItem(1);
            // ShadowToast.reset above cleared the earlier toasts, so this toast must come from the
            // failed reload.
            waitUntil(() -> ShadowToast.showedToast("暂无数据"));
            SmartRefreshLayout refresh = live.findViewById(R.id.refreshLayout);
            refresh.autoRefresh();
            // The wait ends once the refresh has stopped after the failed request; a refresh left
            // spinning makes waitUntil fail after 10 s.
            waitUntil(() -> !refresh.isRefreshing());
        } finally {
            // Put back in finally, so later tests get a live server even when a wait above times
            // out.
            server.setOffline(false);
        }
    }
}
