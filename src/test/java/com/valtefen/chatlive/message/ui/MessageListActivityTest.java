package com.valtefen.chatlive.message.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.message.db.IMConversation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MessageListActivityTest extends AppTestCase {

    /** A text sent in the chat is listed and the input is cleared; the chat opened again still lists it. */
    @Test
    public void sendsAndListsMessages() {
        login();
        MessageListActivity chat = open();
        assertEquals("王建国", ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) chat.findViewById(R.id.etContent)).setText("医生您好");
        chat.findViewById(R.id.tvSend).performClick();
        // The row appears only once the send completes, so it is waited for. "- " marks a list
        // row.
        waitUntil(() -> Screens.texts(chat.findViewById(R.id.rvMessage)).contains("- 医生您好"));
        assertEquals("", ((EditText) chat.findViewById(R.id.etContent)).getText().toString());

        // A fresh Activity with the same conversation must read the message back, not reuse the
        // first one's list.
        MessageListActivity again = open();
        assertTrue(Screens.texts(again.findViewById(R.id.rvMessage)).contains("- 医生您好"));
    }

    private static MessageListActivity open() {
        // This user "1001" is paired with the other party "2001". The conversation id joins both
        // with "@@". The title asserted above is the other party's name.
        IMConversation conversation = new IMConversation();
        conversation.setUserIMId("1001");
        conversation.setUserId("1001");
        conversation.setOtherPartyIMId("2001");
        conversation.setOtherPartyId("2001");
        conversation.setOtherPartyName("王建国");
        conversation.setConversationId("1001@@2001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("type", "").putExtra("IMConversation", conversation);
        return Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
    }
}
