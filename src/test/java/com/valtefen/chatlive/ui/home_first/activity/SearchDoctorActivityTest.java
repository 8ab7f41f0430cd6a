/*
 * Drives the doctor search screen. Tapping a hot keyword starts the results with that name. The
 * search button refuses an empty field; otherwise it trims the typed name, opens the results and
 * records the name in the history, which shows after the screen resumes. A history entry searches
 * again, and delete empties the history.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import static com.valtefen.chatlive.ui.home_first.activity.Gestures.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class SearchDoctorActivityTest extends AppTestCase {

    @Test
    public void searchesByHotKeywordTypedNameAndHistory() {
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<SearchDoctorActivity> screen = Robolectric.buildActivity(SearchDoctorActivity.class).setup();
        SearchDoctorActivity search = screen.get();
        RecyclerView hot = search.findViewById(R.id.rvHot);
        waitUntil(() -> hot.getChildCount() > 0);
        assertEquals("- 减重", Screens.texts(hot).get(0));
        tap(hot.findViewHolderForAdapterPosition(0).itemView);
        // The hot keyword goes to the next screen under the name extra.
        assertEquals("减重", shadowOf(search).getNextStartedActivity().getStringExtra("name"));

        // an empty name is refused; a typed one is searched and kept in the history
        tap(search.findViewById(R.id.tvCancle));
        assertEquals("请输入搜索名称", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.etSearch)).setText(" 王建国 ");
        // The typed name has spaces on both sides, and the results field shows it trimmed.
        tap(search.findViewById(R.id.tvCancle));
        SearchResultActivity result = Screens.next(search);
        assertEquals("王建国", ((EditText) result.findViewById(R.id.etSearch)).getText().toString());
        // Pausing and resuming makes the screen redraw its history, which is then read from the
        // same screen.
        screen.pause().resume();
        ViewGroup history = search.findViewById(R.id.flHistory);
        assertEquals(Arrays.asList("王建国"), Screens.texts(history));
        tap(history.getChildAt(0).findViewById(R.id.tv_content));
        // A history entry starts the search with its stored name.
        assertEquals("王建国", shadowOf(search).getNextStartedActivity().getStringExtra("name"));

        tap(search.findViewById(R.id.tvDelete));
        // After delete the history container shows no texts.
        assertEquals(Collections.emptyList(), Screens.texts(history));
    }
}
