/*
 * Tests the me tab of HomeActivity. Tab 4 is selected, and each test waits for the tab's labels to
 * show the layout for the account's role before following a row to its screen. For the default
 * account, the points count must match what NewMyScoresActivity loads. For a seeded doctor
 * account, the treatment row leads to the admissions and on to a chat. The last test closes the
 * tab's fragment while replies are held back.
 */
package com.valtefen.chatlive.ui.home_myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.message.db.IMConversation;
import com.valtefen.chatlive.message.ui.MessageListActivity;
import com.valtefen.chatlive.ui.activity.HomeActivity;
import com.valtefen.chatlive.ui.home_myself.activity.MyInquiryActivity;
import com.valtefen.chatlive.ui.home_myself.activity.NewMyScoresActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MySelfCentreFragmentTest extends AppTestCase {

    @Test
    public void showsTheUsersCountsAndTheScoresRowOpensThem() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Index 4 selects the me tab. Its views exist only once the tab is shown, which is why the
        // wait checks for null first.
        home.mTabbar.setSelectTab(4);
        waitUntil(() -> home.findViewById(R.id.tvLableFans) != null
                && "积分".equals(((TextView) home.findViewById(R.id.tvLableFans)).getText().toString()));
        TextView points = home.findViewById(R.id.tvFans);
        assertEquals("小林", ((TextView) home.findViewById(R.id.username)).getText().toString());

        RecyclerView tools = home.findViewById(R.id.rvCommonTools);
        // The third tool row opens the scores; the points shown on the tab are then compared with
        // the figure that screen loads.
        tools.getChildAt(2).performClick();
        NewMyScoresActivity scores = Screens.next(home);
        TextView shown = scores.findViewById(R.id.tvIntegral);
        waitUntil(() -> shown.getText().length() > 0);
        assertEquals(points.getText().toString(), shown.getText().toString());
    }

    @Test
    public void aDoctorsTreatRowShowsTheAdmissionsAndARowOpensItsChat() {
        login("13900002001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mTabbar.setSelectTab(4);
        // The label reading 图文问诊 shows that the doctor layout is in place, rather than the one for
        // other users.
        waitUntil(() -> home.findViewById(R.id.tvLableTreatPatients) != null
                && "图文问诊".equals(((TextView) home.findViewById(R.id.tvLableTreatPatients)).getText().toString()));

        home.findViewById(R.id.rlJiezhen).performClick();
        MyInquiryActivity admissions = Screens.next(home);
        // The going list is found inside the first child of the admissions pager.
        RecyclerView going = ((ViewGroup) admissions.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.rvAdmission);
        waitUntil(() -> going.getChildCount() > 0);
        assertTrue(Screens.texts(going).contains("- 接诊中"));
        View row = null;
        // Each row is checked for the seeded question, and the last match is kept; with no match,
        // row stays null.
        for (int i = 0; i < going.getChildCount(); i++) {
            if (Screens.texts(going.getChildAt(i)).contains("最近血压偏高，想咨询饮食。")) row = going.getChildAt(i);
        }
        row.performClick();
        MessageListActivity chat = Screens.next(admissions);
        // The chat is opened from the doctor's side: user id 2001 and other party 1001, the
        // reverse of the conversation used in the patient's chat test.
        IMConversation conversation = (IMConversation) chat.getIntent().getSerializableExtra("IMConversation");
        assertEquals("2001", conversation.getUserId());
        assertEquals("1001", conversation.getOtherPartyId());
    }

    /** The user's reply that comes after the me tab has left its activity is let go. */
    @Test
    public void aReplyAfterThePageHasClosedIsLetGo() throws InterruptedException {
        login();
        closeBeforeTheReplies(new MySelfCentreFragment());
    }
}
