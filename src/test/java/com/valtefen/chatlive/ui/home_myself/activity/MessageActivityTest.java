/*
 * Robolectric tests for the message list opened from tab 4 of the home screen. One test expects a
 * numeric badge on the tab bar and the socket's system notice as the first row. Another pushes a
 * chat message through SocketUtil, then expects the unread label hidden and reset to "0" after
 * switching tabs. The last checks that MessageEvent's observer count returns to its earlier value
 * once screens created across a second login are destroyed.
 */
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
import com.valtefen.chatlive.message.MessageEvent;
import com.valtefen.chatlive.socket.SocketUtil;
import com.valtefen.chatlive.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MessageActivityTest extends AppTestCase {

    /** The backend's unread notice for 13800000000 comes over the socket: the home badge counts it, the list shows it. */
    @Test
    public void listsTheSystemMessageFromTheSocket() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The badge must be a positive integer without a leading zero: "3" and "12" match, while
        // "0" and "05" do not.
        waitUntil(() -> Screens.texts(home.mTabbar).stream().anyMatch(t -> t.matches("[1-9][0-9]*")));
        home.mTabbar.setSelectTab(4);
        waitUntil(() -> home.findViewById(R.id.ivMessage) != null);

        home.findViewById(R.id.ivMessage).performClick();
        MessageActivity messages = Screens.next(home);
        RecyclerView list = messages.findViewById(R.id.conversation_recycler_view);
        waitUntil(() -> list.getChildCount() > 0);
        String row = Screens.texts(list).get(0);
        // Only the start and end are fixed, so whatever sits between the parentheses is not
        // checked.
        assertTrue(row, row.startsWith("- 系统消息  (") && row.endsWith(") 您的问诊订单已被医生接诊 2024-05-08 09:30"));
    }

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
        // Queued main-thread work runs while another tab is selected, before tab 4 is shown again
        // and the unread label is checked.
        idleMainLooper();
        home.mTabbar.setSelectTab(4);
        waitUntil(() -> unread.getVisibility() == View.GONE);
        assertEquals("0", unread.getText().toString());
    }

    /** The home and message screens, closed after a second login, are let go by the message center. */
    @Test
    public void closedScreensAreLetGo() {
        login();
        // The baseline is taken before either screen exists and must be matched again after both
        // are destroyed.
        int observers = MessageEvent.getInstance().countObservers();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ActivityController<MessageActivity> messages = Robolectric.buildActivity(MessageActivity.class).setup();
        login();
        messages.pause().stop().destroy();
        home.pause().stop().destroy();
        assertEquals(observers, MessageEvent.getInstance().countObservers());
    }
}
