/*
 * Tests the encyclopedia screen in two parts. The first test checks the first page of ten articles
 * with three categories, the last page added by a pull-up, and a keyword search with the keyword
 * shown in the hot label. It also checks that an empty search is refused, that a category can be
 * browsed without a keyword, and that tapping an article opens its details. The second test starts
 * the screen with the test server offline and checks that the error view's retry reloads the list.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import static com.valtefen.chatlive.ui.home_first.activity.Gestures.pullUp;
import static com.valtefen.chatlive.ui.home_first.activity.Gestures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.widget.shimmer.EmptyLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class EncyclopediaActivityTest extends AppTestCase {

    @Test
    public void browsesPagesSearchesAndFiltersByCategory() {
        EncyclopediaActivity baike = Robolectric.buildActivity(EncyclopediaActivity.class).setup().get();
        RecyclerView grid = baike.findViewById(R.id.rvCategory);
        RecyclerView articles = baike.findViewById(R.id.rvEncyclopedia);
        TextView hot = baike.findViewById(R.id.tvHot);
        // The articles and the category grid load separately, so both are awaited.
        waitUntil(() -> articles.getAdapter().getItemCount() == 10 && grid.getChildCount() == 3);
        assertEquals("- 饮食", Screens.texts(grid).get(0));
        // the end of the list loads the second (last) page
        pullUp(articles);
        // The count grows from 10 to 11, so the second page adds one article.
        waitUntil(() -> articles.getAdapter().getItemCount() == 11);

        EditText name = baike.findViewById(R.id.etName);
        name.setText("早餐");
        // onEditorAction with IME_ACTION_SEARCH stands for the keyboard's search key.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> articles.getAdapter().getItemCount() == 1);
        // The hot label shows the keyword being searched.
        assertEquals("早餐", hot.getText().toString());
        assertTrue(Screens.texts(articles).contains("- 减脂期怎么吃早餐"));

        // an empty search is refused, and the next category is browsed without a keyword
        name.setText("");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The toast is checked with no wait, so the empty search is refused on the spot without a
        // request.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Category position 1 clears the keyword; the hot label becomes the category name and the
        // list shows its three articles.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> articles.getAdapter().getItemCount() == 3);
        assertEquals("运动", hot.getText().toString());
        assertTrue(Screens.texts(articles).contains("- 每天走一万步有用吗"));

        articles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(baike).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));
    }

    @Test
    public void aFailedLoadOffersARetry() {
        // Offline is set before the screen is built so that its very first load fails.
        server.setOffline(true);
        EncyclopediaActivity baike = Robolectric.buildActivity(EncyclopediaActivity.class).setup().get();
        EmptyLayout empty = baike.findViewById(R.id.empty_layout);
        try {
            waitUntil(() -> Screens.texts(empty).equals(Arrays.asList("网络异常, 点击重试")));
        } finally {
            server.setOffline(false);
        }
        // The error view's first child is the retry text; with the server back, tapping it
        // reloads.
        tap(empty.getChildAt(0));
        RecyclerView articles = baike.findViewById(R.id.rvEncyclopedia);
        // A successful retry both fills the ten rows and hides the empty layout.
        waitUntil(() -> articles.getAdapter().getItemCount() == 10 && empty.getVisibility() == View.GONE);
    }
}
