/*
 * Logs in and reports 4321 steps for user 1001 through the app's own service, so the backend holds
 * today's count before the screen exists. It then opens the daily steps screen and checks today's
 * count, the day label and the running total. Finally it checks that the save and record buttons
 * open the poster and the record screens.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import static com.valtefen.chatlive.ui.home_first.activity.Gestures.tap;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DailyStepsActivityTest extends AppTestCase {

    @Test
    public void showsTodayTotalAndPointsAndOpensPosterAndRecords() throws Exception {
        login();
        // today's steps, as the step counter reports them (the seeded days hold 8200 and 6400)
        GetDataFromServer.getInstance(RuntimeEnvironment.getApplication()).getService().getAddBu("1001", "4321").execute();
        DailyStepsActivity steps = Robolectric.buildActivity(DailyStepsActivity.class).setup().get();
        TextView today = steps.findViewById(R.id.tvStep);
        TextView total = steps.findViewById(R.id.tvMax);
        waitUntil(() -> today.getText().length() > 0 && total.getText().length() > 0);
        assertEquals("4321", today.getText().toString());
        assertEquals("4321步", ((TextView) steps.findViewById(R.id.tvDayStep)).getText().toString());
        // The total is the two seeded days plus today: 8200 + 6400 + 4321 = 18921.
        assertEquals("" + (8200 + 6400 + 4321), total.getText().toString());

        tap(steps.findViewById(R.id.tvSave));
        // The poster receives today's count and shows it in its own text.
        StepPosterActivity poster = Screens.next(steps);
        assertEquals("今日已走: 4321 步", ((TextView) poster.findViewById(R.id.tvStep)).getText().toString());
        tap(steps.findViewById(R.id.tvRecord));
        assertEquals(StepRecordActivity.class, Screens.next(steps).getClass());
    }
}
