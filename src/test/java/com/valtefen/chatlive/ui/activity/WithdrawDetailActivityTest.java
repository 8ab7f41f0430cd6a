package com.valtefen.chatlive.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** A tall screen, so that every row is shown at once. */
@Config(qualifiers = "h1200dp")
public class WithdrawDetailActivityTest extends AppTestCase {

    /** A month without withdrawals shows the empty view; picking May 2024 lists its two withdrawals and their sum. */
    @Test
    public void listsTheWithdrawalsOfAMonth() {
        login();
        WithdrawDetailActivity records = Robolectric.buildActivity(WithdrawDetailActivity.class).setup().get();
        // the first reply (this month) sets the total; the empty view shows from the start
        waitUntil(() -> ((TextView) records.findViewById(R.id.tvIncome)).length() > 0
                && records.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE);

        // viewDate opens the picker dialog: wheel 0 is the year and wheel 1 the month.
        records.findViewById(R.id.viewDate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup wheels = dialog.findViewById(R.id.lLayout_wheel);
        NumberPicker year = (NumberPicker) wheels.getChildAt(0);
        // The year is found by its displayed text, since a picker value indexes its displayed
        // values.
        year.setValue(Arrays.asList(year.getDisplayedValues()).indexOf("2024"));
        ((NumberPicker) wheels.getChildAt(1)).setValue(5);
        // A month value of 5 is May; tvMonth then shows "05".
        dialog.findViewById(R.id.btn_pos).performClick();
        // The empty view going away marks the May reply as shown.
        waitUntil(() -> records.findViewById(R.id.viewEmpty).getVisibility() == View.GONE);
        assertTrue(Screens.texts(records.findViewById(R.id.shimmer_recycler_view)).contains("- -50.00"));
        assertTrue(Screens.texts(records.findViewById(R.id.shimmer_recycler_view)).contains("- -100.00"));
        // The total is the sum of both rows, 50.00 + 100.00 = 150.00, shown without the rows'
        // minus sign.
        assertEquals("150.00", ((TextView) records.findViewById(R.id.tvIncome)).getText().toString());
        assertEquals("05", ((TextView) records.findViewById(R.id.tvMonth)).getText().toString());
    }
}
