/*
 * Opens the article collection screen and waits for the first category's first sub-category to
 * list its three articles, then checks the sub-category strip. It switches to the second tab and
 * picks its second sub-category, and checks that tapping the remaining article opens the details
 * screen with id 8. The first helper returns the first row's text, or "" while the list has no
 * children, so waits can poll before any rows are bound.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class BaodianActivityTest extends AppTestCase {

    @Test
    public void browsesArticlesByCategoryAndSubCategory() {
        BaodianActivity baodian = Robolectric.buildActivity(BaodianActivity.class).setup().get();
        RecyclerView strip = baodian.findViewById(R.id.rvCategory);
        RecyclerView articles = baodian.findViewById(R.id.rvArticle);
        // the first category's first sub-category (饮食)
        waitUntil(() -> articles.getAdapter().getItemCount() == 3 && first(articles).equals("- 减脂期怎么吃早餐"));
        assertEquals(Arrays.asList("- 饮食", "- 运动", "- 心理"), Screens.texts(strip));

        ((TabLayout) baodian.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitUntil(() -> first(articles).equals("- 高血压患者的饮食原则"));
        assertEquals(Arrays.asList("- 慢病", "- 睡眠"), Screens.texts(strip));
        // Strip position 1 narrows the list to a single article.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The waits need the count and the title together.
        waitUntil(() -> articles.getAdapter().getItemCount() == 1 && first(articles).equals("- 睡不好会长胖吗"));

        articles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(baodian).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen receives the article id as a string extra.
        assertEquals("8", next.getStringExtra("id"));
    }

    private static String first(RecyclerView list) {
        // Guards get(0) against an empty result while the list is still loading.
        return list.getChildCount() == 0 ? "" : Screens.texts(list).get(0);
    }
}
