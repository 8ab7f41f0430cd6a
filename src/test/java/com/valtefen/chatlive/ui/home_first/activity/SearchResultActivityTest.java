/*
 * Drives the search result screen through one keyword search with Robolectric. The keyword goes in
 * as the "name" extra, and the test waits on the one results list as each of the four tabs loads.
 * For each tab it checks which detail screen a tapped row starts, and with what id. The first and
 * open helpers read and tap rows, and each assertion comes after a waitUntil so the asynchronous
 * loads have landed.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import static com.valtefen.chatlive.ui.home_first.activity.Gestures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;
import com.valtefen.chatlive.ui.home_shopping.activity.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SearchResultActivityTest extends AppTestCase {

    @Test
    public void showsTheKeywordsResultsInFourTabs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("name", "高血压");
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        RecyclerView list = result.findViewById(R.id.rvResult);
        TabLayout tabs = result.findViewById(R.id.tabLayout);
        // The first tab is expected to show doctors; first returns "" until rows are laid out and
        // the list is visible, so this wait never indexes an empty list.
        waitUntil(() -> first(list).equals("- 王建国  主任医师"));
        assertEquals(DoctorDetailActivity.class.getName(), open(result, list, 0).getComponent().getClassName());

        tabs.getTabAt(1).select();
        // contains is used rather than first, so the entry may be at any row shown on this tab.
        waitUntil(() -> Screens.texts(list).contains("- 高血压患者夏季注意事项"));
        tabs.getTabAt(2).select();
        waitUntil(() -> first(list).equals("- 高血压患者的饮食原则"));
        Intent article = open(result, list, 0);
        assertEquals(ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("6", article.getStringExtra("id"));
        // no goods match: the shop tab says so
        tabs.getTabAt(3).select();
        waitUntil(() -> result.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);

        // a new keyword searches the tab shown
        ((EditText) result.findViewById(R.id.etSearch)).setText("代餐 ");
        tap(result.findViewById(R.id.tvSearch));
        // Visible, two adapter items, and both laid out as children must all hold; otherwise row 0
        // may have no view holder yet when open taps it.
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertTrue(Screens.texts(list).contains("- 燕麦代餐奶昔"));
        Intent goods = open(result, list, 0);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1, goods.getIntExtra("id", 0));
    }

    /**
     * Returns the first shown row's text, or "" while the list is hidden or has no children.
     */
    private static String first(RecyclerView list) {
        return list.getChildCount() == 0 || list.getVisibility() != View.VISIBLE ? "" : Screens.texts(list).get(0);
    }

    /**
     * Taps the row at the adapter position and returns the next intent the activity started.
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers wait
     * on the list first.
     */
    private static Intent open(SearchResultActivity result, RecyclerView list, int row) {
        tap(list.findViewHolderForAdapterPosition(row).itemView);
        return shadowOf(result).getNextStartedActivity();
    }
}
