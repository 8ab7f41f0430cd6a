/*
 * Drives the profile form end to end. A fresh mobile number logs in with a code read straight from
 * the server, the login screen hands over to the profile form, and submitting the form stores the
 * profile and opens certification with type 1. A second test builds the form without a login and
 * checks that its missing-field messages come in order. smsCode posts to the backend itself, so
 * the first test needs that server reachable.
 */
package com.valtefen.chatlive.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.home_myself.activity.CertificationActivity;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class WanShanZhiLiaoActivityTest extends AppTestCase {

    /** A new account logs in by code, completes its profile as a doctor and goes on to the certification. */
    @Test
    public void newAccountCompletesItsProfile() throws Exception {
        // nanoTime % 100000000 lies in 0..99999999, and adding 100000000 gives a 9-digit value, so
        // for example 23456789 becomes "137123456789", 12 characters that are likely new to the
        // server on each run.
        String mobile = "137" + (System.nanoTime() % 100000000L + 100000000L);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvSwitch).performClick();
        ((EditText) login.findViewById(R.id.etAccount)).setText(mobile);
        ((EditText) login.findViewById(R.id.etCode)).setText(smsCode(mobile));
        login.findViewById(R.id.btnLogin).performClick();
        // Login finishes itself once the server accepts the code, and only then has it started the
        // next screen that Screens.next reads.
        waitUntil(login::isFinishing);
        WanShanZhiLiaoActivity profile = Screens.next(login);

        ((EditText) profile.findViewById(R.id.nickName)).setText("新朋友");
        profile.findViewById(R.id.cityLayout).performClick();
        // Confirms the city dialog with the choice it opens on, which is enough to fill the city
        // field.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        profile.findViewById(R.id.tvDoctor).performClick();
        profile.findViewById(R.id.registNow).performClick();
        // The submit goes through a request, and the form finishing marks that the reply was
        // handled.
        waitUntil(profile::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The stored user info now says the profile is complete and holds the new nickname.
        assertEquals(1, UserInfoUtil.getInfoComplete());
        assertEquals("新朋友", UserInfoUtil.getName());
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), next.getComponent().getClassName());
        // type 1 is the extra that goes with the doctor role picked through tvDoctor.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    /** The form says what is missing: the city, then the role. */
    @Test
    public void asksForTheMissingFields() {
        // No login is needed because each check fails before any request is sent.
        WanShanZhiLiaoActivity profile = Robolectric.buildActivity(WanShanZhiLiaoActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.nickName)).setText("新朋友");
        profile.findViewById(R.id.registNow).performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        profile.findViewById(R.id.cityLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        profile.findViewById(R.id.registNow).performClick();
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
        // After two failed validations the form stays open.
        assertTrue(!profile.isFinishing());
    }

    /** The code the SMS would bring. */
    static String smsCode(String mobile) throws Exception {
        // Stands in for reading the SMS: it posts {"mobile": ...} as JSON to the send-code
        // endpoint and returns data.sms_code from the reply.
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.app.example/app/login/sendCode").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The number is pasted into the JSON as is; it holds only digits, so it needs no
            // escaping.
            out.write(("{\"mobile\":\"" + mobile + "\"}").getBytes("UTF-8"));
        }
        // "\\A" matches only at the start of input, so next() returns the whole reply body as one
        // token.
        String reply = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        return new JSONObject(reply).getJSONObject("data").getString("sms_code");
    }
}
