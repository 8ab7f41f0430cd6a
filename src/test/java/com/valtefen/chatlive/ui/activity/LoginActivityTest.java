package com.valtefen.chatlive.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.widget.EditText;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void logsTheStoredAccountIn() {
        login();
        // The default account's stored id is "1001" and its profile counts as complete (1).
        assertEquals("1001", UserInfoUtil.getMiPlatformId());
        assertEquals(1, UserInfoUtil.getInfoComplete());
    }

    /** A wrong password is refused with the backend's message; an empty one never reaches it. */
    @Test
    public void refusesAWrongOrMissingPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etAccount)).setText("13800000000");
        login.findViewById(R.id.btnLogin).performClick();
        // An empty password is refused before any request, so the toast is read at once.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.etPassword)).setText("654321");
        login.findViewById(R.id.btnLogin).performClick();
        // the backend's answer (a late reply of an earlier test may toast before it)
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal keeps the screen open and stores no user id.
        assertFalse(login.isFinishing());
        assertTrue(TextUtils.isEmpty(UserInfoUtil.getMiPlatformId()));
    }
}
