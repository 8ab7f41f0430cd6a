/*
 * Shows the filter sheet in a bare host, taps views in its dialog, then checks the values in the
 * model handed to the callback and that the dialog is closed.
 */
package com.valtefen.chatlive.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.SXModel;
import com.valtefen.chatlive.ui.CommonCallback;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SXDialogFragmentTest extends AppTestCase {

    /** The filter sheet hands the chosen sex, shuxing and distance to its caller and closes. */
    @Test
    public void handsTheChoicesToTheCaller() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the anonymous callback store the model that the test reads
        // afterwards.
        final SXModel[] chosen = new SXModel[1];
        SXDialogFragment sheet = new SXDialogFragment();
        sheet.setCallback(new CommonCallback<SXModel>() {
            @Override
            public void callback(SXModel bean) {
                chosen[0] = bean;
            }
        });
        sheet.show(host.getSupportFragmentManager(), "SXDialogFragment");
        // show commits its transaction asynchronously, so the main looper is idled before
        // getDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = sheet.getDialog();
        // The expected values 2, 1 and 1 below depend on which choices these ids are bound to in
        // the sheet's layout.
        dialog.findViewById(R.id.task_item_icon).performClick();
        dialog.findViewById(R.id.task_item_state).performClick();
        dialog.findViewById(R.id.text2).performClick();
        dialog.findViewById(R.id.task_dia_title).performClick();
        dialog.findViewById(R.id.task_adapter_item_nickname_tv).performClick();
        // Idles again so work posted by the taps runs before the model and the dialog state are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, chosen[0].getSex());
        assertEquals(1, chosen[0].getShuxing());
        assertEquals(1, chosen[0].getJuli());
        assertFalse(dialog.isShowing());
    }
}
