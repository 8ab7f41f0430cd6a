package com.valtefen.chatlive.ui.home_myself.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.message.db.IMConversation;
import com.valtefen.chatlive.message.ui.MessageListActivity;
import com.valtefen.chatlive.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class AdmissionFragmentTest extends AppTestCase {

    @Test
    public void aDoctorSeesTheAdmissionsAndOpensTheChatWithThePatient() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etAccount)).setText("13900002001");
        ((EditText) login.findViewById(R.id.etPassword)).setText("123456");
        login.findViewById(R.id.btnLogin).performClick();
        waitUntil(login::isFinishing);
        // nothing in the app hosts it: a plain screen does
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AdmissionFragment.newInstance(10)).commitNow();
        RecyclerView rows = host.findViewById(R.id.rvAdmission);
        waitUntil(() -> rows.getChildCount() > 0);
        List<String> texts = Screens.texts(rows);
        assertTrue(texts.contains("- 接诊中"));
        assertTrue(texts.contains("- 最近血压偏高，想咨询饮食。"));

        rows.getChildAt(texts.indexOf("- 最近血压偏高，想咨询饮食。") < texts.indexOf("- 产后减重咨询") ? 0 : 1).performClick();
        MessageListActivity chat = Screens.next(host);
        IMConversation conversation = (IMConversation) chat.getIntent().getSerializableExtra("IMConversation");
        assertEquals("1001", conversation.getOtherPartyId());
        assertEquals("2001", conversation.getUserId());
    }
}
