/*
 * Opens the phone binding screen with the account extras a third-party sign-in hands over. The
 * send-code and login buttons each toast when their field is empty. A code is then sent, and a
 * wrong code is rejected by the backend. The code the test server recorded for the number
 * completes the bind: the screen closes, a success toast shows, and the platform id and
 * authorization are stored.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import static com.valtefen.chatlive.ui.home_first.activity.Gestures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.valtefen.chatlive.App;
import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class BindsPhoneActivityTest extends AppTestCase {

    @Test
    public void bindsThePhoneWithTheSentCodeAndLogsIn() {
        // as a third-party sign-in hands over its account
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindsPhoneActivity.class)
                .putExtra("app_id", "weixin").putExtra("openid", "wx-openid-bind-1").putExtra("unionid", "wx-union-1")
                .putExtra("access_token", "at").putExtra("nickname", "大海").putExtra("avatar", "").putExtra("expire_time", "7200")
                .putExtra("sex", 1);
        BindsPhoneActivity bind = Robolectric.buildActivity(BindsPhoneActivity.class, intent).setup().get();
        EditText mobile = bind.findViewById(R.id.account_et_1);
        EditText code = bind.findViewById(R.id.code_et_1);
        Button send = bind.findViewById(R.id.code_btn);

        tap(send);
        // Send is tapped with no number, so the number check happens before any request.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        mobile.setText("13800000003");
        tap(bind.findViewById(R.id.login_btn));
        // With a number but no code, login is refused on the screen itself.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(send);
        // The send button turns disabled once the code request is under way, which marks the code
        // as sent.
        waitUntil(() -> !send.isEnabled());
        // a wrong code gets the backend's answer
        code.setText("000000".equals(server.sentCode("13800000003")) ? "111111" : "000000");
        tap(bind.findViewById(R.id.login_btn));
        // The backend's refusal comes back as a toast after the request, hence the wait.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The test server exposes the code it sent to this number, so the correct code needs no
        // guessing.
        code.setText(server.sentCode("13800000003"));
        tap(bind.findViewById(R.id.login_btn));
        waitUntil(bind::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1003", UserInfoUtil.getMiPlatformId());
        // A non-empty App.Authori and the 1003 platform id show that the login response was
        // stored.
        assertTrue(App.Authori.length() > 0);
    }
}
