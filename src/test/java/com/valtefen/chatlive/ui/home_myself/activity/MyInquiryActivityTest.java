/*
 * Checks the inquiries screen. Both view pager pages must hold laid-out lists. A running
 * consultation's row opens the chat with both parties set. Finishing a consultation takes its row
 * off the running list.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.message.db.IMConversation;
import com.valtefen.chatlive.message.ui.MessageListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A 1200dp-high screen lets more rows be laid out at once; rowWith and Screens.texts see only
 * laid-out children.
 */
@Config(qualifiers = "h1200dp")
public class MyInquiryActivityTest extends AppTestCase {

    @Test
    public void listsOpensTheChatAndFinishesAConsultation() {
        login();
        MyInquiryActivity inquiries = Robolectric.buildActivity(MyInquiryActivity.class).setup().get();
        ViewGroup pager = inquiries.findViewById(R.id.viewPager);
        // Page 0 holds the running list and page 1 the ended one; both are read from pager
        // children, so both pages must exist after setup.
        RecyclerView going = (RecyclerView) pager.getChildAt(0).findViewById(R.id.rvInquiry);
        RecyclerView ended = (RecyclerView) pager.getChildAt(1).findViewById(R.id.rvInquiry);
        waitUntil(() -> going.getChildCount() > 0 && ended.getChildCount() > 0);
        assertTrue(Screens.texts(going).contains("- 最近血压偏高，想咨询饮食。"));
        assertTrue(Screens.texts(ended).contains("- 已结束"));
        assertTrue(Screens.texts(ended).contains("- 想了解低盐饮食。"));

        rowWith(going, "最近血压偏高，想咨询饮食。").performClick();
        MessageListActivity chat = Screens.next(inquiries);
        IMConversation conversation = (IMConversation) chat.getIntent().getSerializableExtra("IMConversation");
        // The chat gets its type as the string "10", and the conversation carries both party ids
        // and the other party's name.
        assertEquals("10", chat.getIntent().getStringExtra("type"));
        assertEquals("2001", conversation.getOtherPartyId());
        assertEquals("王建国", conversation.getOtherPartyName());
        assertEquals("1001", conversation.getUserId());

        // finishing it takes it off the running list
        rowWith(going, "睡眠不好，想咨询调理。").findViewById(R.id.tvFinish).performClick();
        waitUntil(() -> "问诊已结束".equals(ShadowToast.getTextOfLatestToast()));
        // rowWith gives null once no laid-out row shows the text.
        waitUntil(() -> rowWith(going, "睡眠不好，想咨询调理。") == null);
    }

    /**
     * Scans only laid-out children, so a row scrolled out of view returns null, the same as a
     * removed one.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }
}
