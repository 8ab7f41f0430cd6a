/*
 * Drives the chat screen of a signed-in account against the server. open() builds the screen for
 * one fixed conversation between ids 1001 and 2001. The first test sends a text and checks that
 * the text survives a reopen. The second pushes two raw messages straight into SocketUtil and
 * checks that only the one from the chat's other party is listed. Each test logs in first, and
 * waitUntil runs the main looper because replies arrive on other threads and post back.
 */
package com.valtefen.chatlive.message.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.message.MessageEvent;
import com.valtefen.chatlive.message.db.IMConversation;
import com.valtefen.chatlive.socket.SocketUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MessageListActivityTest extends AppTestCase {

    /** A text sent in the chat is listed and the input is cleared; the chat opened again still lists it. */
    @Test
    public void sendsAndListsMessages() {
        login();
        MessageListActivity chat = open().get();
        assertEquals("王建国", ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) chat.findViewById(R.id.etContent)).setText("医生您好");
        chat.findViewById(R.id.tvSend).performClick();
        // Rows are matched by their text as Screens.texts lists it, with the "- " prefix. The wait
        // covers the send's round trip, after which the input is checked to be empty.
        waitUntil(() -> Screens.texts(chat.findViewById(R.id.rvMessage)).contains("- 医生您好"));
        assertEquals("", ((EditText) chat.findViewById(R.id.etContent)).getText().toString());

        // A second screen for the same conversation is checked straight after setup with no wait,
        // so the sent text has to be there as the screen opens.
        MessageListActivity again = open().get();
        assertTrue(Screens.texts(again.findViewById(R.id.rvMessage)).contains("- 医生您好"));
    }

    /** A message from the other party shows in the open chat, one from someone else does not; the closed chat is let go. */
    @Test
    public void listsTheOtherPartysMessagesAndIsLetGoWhenClosed() {
        login();
        // The count is read before the screen opens because MessageEvent is one per process and
        // its count carries over from earlier tests, so the test compares against this reading
        // rather than a fixed number.
        int observers = MessageEvent.getInstance().countObservers();
        ActivityController<MessageListActivity> chat = open();
        // Both messages are fed to the socket as if received: the first is from 2001, the
        // conversation's other party, and the second is from 2002, a sender outside this chat.
        SocketUtil.getInstance().onMessage("{\"type\":1,\"from\":\"2001\",\"name\":\"王建国\",\"content\":\"记得复诊\",\"time\":1715000000001}");
        SocketUtil.getInstance().onMessage("{\"type\":1,\"from\":\"2002\",\"name\":\"李秀英\",\"content\":\"少吃多餐\",\"time\":1715000000002}");
        waitUntil(() -> Screens.texts(chat.get().findViewById(R.id.rvMessage)).contains("- 记得复诊"));
        assertFalse(Screens.texts(chat.get().findViewById(R.id.rvMessage)).contains("- 少吃多餐"));

        // Taking the screen through destroy must drop its MessageEvent observer, which brings the
        // count back to what it was before open().
        chat.pause().stop().destroy();
        assertEquals(observers, MessageEvent.getInstance().countObservers());
    }

    private static ActivityController<MessageListActivity> open() {
        IMConversation conversation = new IMConversation();
        conversation.setUserIMId("1001");
        conversation.setUserId("1001");
        conversation.setOtherPartyIMId("2001");
        conversation.setOtherPartyId("2001");
        conversation.setOtherPartyName("王建国");
        conversation.setConversationId("1001@@2001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("type", "").putExtra("IMConversation", conversation);
        return Robolectric.buildActivity(MessageListActivity.class, intent).setup();
    }
}
