package com.valtefen.chatlive.ui.home_first.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.activity.CommunityReplyDetailActivity;
import com.valtefen.chatlive.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.simple.eventbus.EventBus;

public class HomeShareListFragmentTest extends AppTestCase {

    @Test
    public void hotFeedLikesAndPagesToItsEnd() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = list(home);
        waitUntil(() -> praise(list) != null);
        assertEquals("打卡第30天", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // a like (or, when liked before, an unlike) shows at once and stays on the server
        int likes = Integer.parseInt(praise(list).getText().toString());
        praise(list).performClick();
        // read when it changes: a late reload of the first page may still show the count from before
        String[] shown = new String[1];
        waitUntil(() -> praise(list) != null && !String.valueOf(likes).equals(shown[0] = praise(list).getText().toString()));
        String after = shown[0];
        assertEquals(1, Math.abs(Integer.parseInt(after) - likes));
        // scrolling to the end asks for the next page; none is left, so the list ends with its footer
        int count = list.getAdapter().getItemCount();
        waitUntil(() -> {
            list.scrollBy(0, 10000);
            return list.getAdapter().getItemCount() == count + 1;
        });
        assertEquals(3, list.getAdapter().getItemViewType(count));
        // a new home screen, refreshed until the like has reached the server
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> praise(list(again)) != null && after.contentEquals(praise(list(again)).getText()) || refresh());
    }

    @Test
    public void aTappedPostShowsItsDetailFromTheServer() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = list(home);
        waitUntil(() -> praise(list) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String title = ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
        String name = ((TextView) row.findViewById(R.id.tvName)).getText().toString();
        String likes = praise(list).getText().toString();
        row.performClick();
        CommunityReplyDetailActivity detail = Screens.next(home);
        TextView shown = detail.findViewById(R.id.detail_title);
        waitUntil(() -> title.contentEquals(shown.getText()));
        assertEquals(name, ((TextView) detail.findViewById(R.id.userHeadName)).getText().toString());
        assertEquals(likes, ((TextView) detail.findViewById(R.id.zanNum)).getText().toString());
        // the feed shows no content; the post 打卡第30天 is the most liked of the seeded ones
        assertEquals("今天体重又降了0.5公斤！", ((TextView) detail.findViewById(R.id.detail_content)).getText().toString());
        // and its photo draws
        GridView photos = detail.findViewById(R.id.photosList);
        waitUntil(() -> photos.getChildCount() > 0 && ((ImageView) photos.getChildAt(0)).getDrawable() != null);
    }

    /** The post's reply that comes after its detail has closed is let go. */
    @Test
    public void aReplyAfterTheDetailHasClosedIsLetGo() throws InterruptedException {
        login();
        beforeTheReplies(() -> Robolectric.buildActivity(CommunityReplyDetailActivity.class,
                new Intent().putExtra("dynamic_id", 1)).setup().pause().stop().destroy());
    }

    private static long lastRefresh;

    /** Asks for the feed again, at most twice a second, so that a reload can finish before the next one. */
    private static boolean refresh() {
        if (System.currentTimeMillis() - lastRefresh > 500) {
            lastRefresh = System.currentTimeMillis();
            EventBus.getDefault().post("home_10001", "EVENT_START");
        }
        return false;
    }

    private static TextView praise(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : (TextView) row.itemView.findViewById(R.id.tvPraise);
    }

    /** The first tab's feed, 热门 (the most liked first). */
    private static RecyclerView list(HomeActivity home) {
        return home.findViewById(R.id.sharehub_recycler);
    }
}
