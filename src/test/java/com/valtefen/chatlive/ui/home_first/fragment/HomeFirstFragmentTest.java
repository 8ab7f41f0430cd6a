/*
 * Exercises the home screen's first tab. Logged in, it waits for the doctor, goods and article
 * lists and the step count, then checks the screen each entry starts. As a guest, it checks which
 * entries are sent to login. A third test walks a first start from the splash agreement dialog
 * through the guide screen into the home guide hints. The private tap helper clears earlier
 * started intents, clicks, lets the main loop turn, and returns the next started intent, so each
 * assertion sees only what its own tap opened.
 */
package com.valtefen.chatlive.ui.home_first.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.ui.activity.HomeActivity;
import com.valtefen.chatlive.ui.activity.LoginActivity;
import com.valtefen.chatlive.ui.activity.SplashActivity;
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;
import com.valtefen.chatlive.ui.home_first.activity.ArticleDetailsActivity;
import com.valtefen.chatlive.ui.home_first.activity.SearchDoctorActivity;
import com.valtefen.chatlive.ui.home_shopping.activity.GoodsDetailActivity;
import com.valtefen.chatlive.ui.home_shopping.ui.fragment.ShoppingHomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class HomeFirstFragmentTest extends AppTestCase {

    @Test
    public void showsTheHomeDataAndOpensEachEntry() throws Exception {
        login();
        // today's steps, as the step counter reports them
        GetDataFromServer.getInstance(RuntimeEnvironment.getApplication()).getService().getAddBu("1001", "4321").execute();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView doctors = home.findViewById(R.id.home_doctor_recycle);
        RecyclerView goods = home.findViewById(R.id.home_shopping_recycle);
        RecyclerView articles = home.findViewById(R.id.home_artical_recycle);
        TextView steps = home.findViewById(R.id.tvStep);
        waitUntil(() -> doctors.getChildCount() > 0 && goods.getChildCount() > 0 && articles.getChildCount() > 0
                && "4321".contentEquals(steps.getText()));
        // the doctors with most consultations, the discounted goods, the most read articles
        assertEquals("孙悦", Screens.texts(doctors).get(0).substring(2));
        assertTrue(Screens.texts(goods).contains("- 燕麦代餐奶昔"));
        assertEquals("- 高血压患者的饮食原则", Screens.texts(articles).get(0));

        Intent doctor = tap(home, doctors.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("2012", doctor.getStringExtra("USER_ID"));
        Intent good = tap(home, goods.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(GoodsDetailActivity.class.getName(), good.getComponent().getClassName());
        assertTrue(good.getIntExtra("id", 0) > 0);
        Intent article = tap(home, articles.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("6", article.getStringExtra("id"));

        // ids and screens are parallel arrays: tapping ids[i] must start screens[i] under the
        // .ui.home_first.activity package. Both arrays must change together, or the loop reads
        // past the end of screens.
        int[] ids = {R.id.tvWen, R.id.clRightTop, R.id.clRightBottom, R.id.tv_home_search, R.id.clStep, R.id.clClock, R.id.tvLive};
        String[] screens = {"RapidlyActivity", "BaodianActivity", "EncyclopediaActivity", "SearchDoctorActivity",
                "DailyStepsActivity", "StepRecordActivity", "ExpertLiveActivity"};
        for (int i = 0; i < ids.length; i++) {
            // getShortClassName leaves out the package, hence the leading dot in the expected
            // name.
            assertEquals(".ui.home_first.activity." + screens[i], tap(home, home.findViewById(ids[i])).getComponent().getShortClassName());
        }
        // the shop entry selects the shop tab
        tap(home, home.findViewById(R.id.tvShop));
        // This tap switches tabs instead of starting a screen, so the check looks for a visible
        // ShoppingHomeFragment among the activity's fragments.
        boolean shop = false;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            shop |= f instanceof ShoppingHomeFragment && f.isVisible();
        }
        assertTrue(shop);
    }

    @Test
    public void guestsAreAskedToLogInForTheirOwnEntries() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Without login(), each of these three entries starts LoginActivity, while search still
        // opens its own screen.
        for (int id : new int[]{R.id.tvWen, R.id.clStep, R.id.tvLive}) {
            assertEquals(LoginActivity.class.getName(), tap(home, home.findViewById(id)).getComponent().getClassName());
        }
        assertEquals(SearchDoctorActivity.class.getName(), tap(home, home.findViewById(R.id.tv_home_search)).getComponent().getClassName());
    }

    /** On a first start the home guide points at the health card, then at the quick inquiry, the live entry and the banner. */
    @Test
    public void aFirstStartShowsTheHomeGuide() {
        // After agreeing in the splash dialog, the main looper is idled for three seconds so that
        // any start the splash posts within that time runs.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity guide = Screens.next(splash);
        guide.findViewById(R.id.btn_back).performClick();
        // The home screen is built from the intent the guide screen started, so it gets whatever
        // that intent carries.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, shadowOf(guide).getNextStartedActivity()).setup();
        ViewGroup window = (ViewGroup) home.get().getWindow().getDecorView();
        // Each hint is waited for in turn; clicking the decor view's topmost child then moves the
        // guide on to the next hint.
        for (String words : new String[]{"这里记录您的健康数据, 点击可完善", "点击这里, 快速向医生问诊", "点击这里, 观看专家直播", "点击轮播图查看最新活动"}) {
            waitUntil(() -> Screens.texts(window).contains(words));
            window.getChildAt(window.getChildCount() - 1).performClick();
        }
        // closed, so that its lists stop answering the feed's refresh events in later tests
        home.pause().stop().destroy();
    }

    /** A tap, a turn of the main loop (ButterKnife takes one click a turn), and the screen it started. */
    private static Intent tap(HomeActivity home, View v) {
        // Clearing first makes the returned intent belong to this tap only; a tap that starts
        // nothing gives null.
        shadowOf(home).clearNextStartedActivities();
        v.performClick();
        waitUntil(() -> true);
        return shadowOf(home).getNextStartedActivity();
    }
}
