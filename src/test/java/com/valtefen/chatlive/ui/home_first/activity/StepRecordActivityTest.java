/*
 * Checks that the step record screen lists the walked days, with the two seeded days last and the
 * newer of them first.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class StepRecordActivityTest extends AppTestCase {

    @Test
    public void listsTheDaysWalkedNewestFirst() {
        login();
        StepRecordActivity record = Robolectric.buildActivity(StepRecordActivity.class).setup().get();
        RecyclerView days = record.findViewById(R.id.rvStep);
        // At least two rows must be laid out before their texts are read.
        waitUntil(() -> days.getChildCount() >= 2);
        // the two seeded days are the oldest, below today's when a test has walked today
        java.util.List<String> shown = Screens.texts(days);
        // Only the last four texts are compared. Each day shows its step count, then its date, so
        // two days give four entries, and any row for today sits above them.
        assertEquals(Arrays.asList("- 6400步", "- 2024-05-08", "- 8200步", "- 2024-05-07"), shown.subList(shown.size() - 4, shown.size()));
    }
}
