/*
 * Logs in with a fixed phone, changes that phone through PhoneChangeActivity using the code the
 * test server recorded, and checks that the safety screen shows the new number on return. It then
 * checks that the help row hands the new number to the password screen. The safety screen comes
 * from one controller, which is paused and resumed before the new number is awaited.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.widget.EditText;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SafetyActivityTest extends AppTestCase {

    @Test
    public void showsThePhoneChangesItAndHandsItToThePasswordScreen() {
        login("13800000002");
        ActivityController<SafetyActivity> controller = Robolectric.buildActivity(SafetyActivity.class).setup();
        SafetyActivity safety = controller.get();
        TextView phone = safety.findViewById(R.id.tvPhone);
        // The phone arrives in a reply; it must equal the number used at login.
        waitUntil(() -> "13800000002".equals(phone.getText().toString()));

        safety.findViewById(R.id.myPhoneLayout).performClick();
        PhoneChangeActivity change = Screens.next(safety);
        change.findViewById(R.id.btnCode).performClick();
        // A code request with the phone empty is refused at once with the sc_15 string, so the
        // toast is read without waiting.
        assertEquals(change.getString(R.string.sc_15), ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.etPhone)).setText("13712345678");
        change.findViewById(R.id.btnCode).performClick();
        // server.sentCode stays null until the backend has sent a code to that number, and then
        // gives the code typed below.
        waitUntil(() -> server.sentCode("13712345678") != null);
        ((EditText) change.findViewById(R.id.etCode)).setText(server.sentCode("13712345678"));
        // Lets the looper run so the submit click is not debounced after the code button.
        idleMainLooper();
        change.findViewById(R.id.tvSubmit).performClick();
        waitUntil(change::isFinishing);

        controller.pause().resume();
        // Only after the resume does the safety screen show the changed number.
        waitUntil(() -> "13712345678".equals(phone.getText().toString()));
        idleMainLooper();
        // The help row passes the number it currently shows as the phone extra.
        safety.findViewById(R.id.tvHelp).performClick();
        PasswordActivity password = Screens.next(safety);
        assertEquals("13712345678", password.getIntent().getStringExtra("phone"));
    }
}
