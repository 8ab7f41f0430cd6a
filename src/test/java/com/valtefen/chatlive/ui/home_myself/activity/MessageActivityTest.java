package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.socket.SocketUtil;
import com.valtefen.chatlive.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageActivityTest extends AppTestCase {

    @Test
    public void readsTheMessagesAndListsTheConversations() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mTabbar.setSelectTab(4);
        waitUntil(() -> home.findViewById(R.id.tvMessage) != null && home.findViewById(R.id.tvMessage).getVisibility() == View.VISIBLE);
        TextView unread = home.findViewById(R.id.tvMessage);

        home.findViewById(R.id.ivMessage).performClick();
        MessageActivity messages = Screens.next(home);
        // a message pushed by the server over the socket
        SocketUtil.getInstance().onMessage("{\"type\":1,\"from\":\"2001\",\"name\":\"王建国\",\"content\":\"按时服药\",\"time\":1715000000000}");
        RecyclerView list = messages.findViewById(R.id.conversation_recycler_view);
        waitUntil(() -> list.getChildCount() > 0);
        assertTrue(Screens.texts(list).contains("- 王建国  (1) 按时服药"));

        home.mTabbar.setSelectTab(0);
        idleMainLooper();
        home.mTabbar.setSelectTab(4);
        waitUntil(() -> unread.getVisibility() == View.GONE);
        assertEquals("0", unread.getText().toString());
    }
}
