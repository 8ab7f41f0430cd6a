/*
 * Logs in and opens the knowledge screen with type 30 and sub-type 31. It checks the web view's
 * loaded URL, which must carry both types and the token. It then checks that the back icon first
 * steps back in the page's history and finishes the activity only when the page cannot go back.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NewKnowledgeActivityTest extends AppTestCase {

    @Test
    public void opensTheKnowledgePageOfItsTypeAndGoesBack() {
        login();
        // Only type and typeTwo appear in the expected URL, the latter as typetwo; the select
        // extra does not.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewKnowledgeActivity.class)
                .putExtra("type", 30).putExtra("select", 2).putExtra("typeTwo", 31);
        NewKnowledgeActivity knowledge = Robolectric.buildActivity(NewKnowledgeActivity.class, intent).setup().get();
        WebView web = knowledge.findViewById(R.id.webView);
        assertEquals("http://api.knowledge.example/h5/#/pages/index/article?type=30&typetwo=31&token=" + UserInfoUtil.getToken(),
                shadowOf(web).getLastLoadedUrl());
        // back first walks the page's own history, then leaves
        shadowOf(web).setCanGoBack(true);
        knowledge.findViewById(R.id.iv_back).performClick();
        // One goBack call is recorded and the activity stays open.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(!knowledge.isFinishing());
        shadowOf(web).setCanGoBack(false);
        knowledge.findViewById(R.id.iv_back).performClick();
        // With no page history left, the same tap finishes the screen.
        assertTrue(knowledge.isFinishing());
    }
}
