/*
 * Opens the country picker with a MOBILE_CODE extra and waits for its list to fill. It checks that
 * a letter header and a country row are shown, then taps one country and checks the result the
 * screen sends back.
 */
package com.valtefen.chatlive.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CountriesActivityTest extends AppTestCase {

    /** The countries are listed under their letters; a tap answers with the country's dial code. */
    @Test
    public void picksACountry() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountriesActivity.class).putExtra("MOBILE_CODE", "86");
        CountriesActivity countries = Robolectric.buildActivity(CountriesActivity.class, intent).setup().get();
        RecyclerView list = countries.findViewById(R.id.reply_dialog_a_et);
        // The rows may arrive after setup, so the texts are read only once the adapter has items.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(Screens.texts(list).contains("- A"));
        assertTrue(Screens.texts(list).contains("- 澳大利亚"));

        // Only rows already laid out as children are searched. Tapping the matching row should
        // finish the picker with result code 1002 and that country's code, "55", in the same
        // MOBILE_CODE extra.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains("巴西")) list.getChildAt(i).performClick();
        }
        assertTrue(countries.isFinishing());
        assertEquals(1002, shadowOf(countries).getResultCode());
        assertEquals("55", shadowOf(countries).getResultIntent().getStringExtra("MOBILE_CODE"));
    }
}
