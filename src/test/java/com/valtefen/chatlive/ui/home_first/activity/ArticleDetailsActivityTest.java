/*
 * Logs in and opens article 3 with the same intent the knowledge list uses, then waits for its
 * title. It checks that the web view loaded the article page with the user's token appended. It
 * then checks that sharing to the circle target writes the share link, title and summary to the
 * ShareAction log, and that the share dialog is no longer showing afterwards.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import static com.valtefen.chatlive.ui.home_first.activity.Gestures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class ArticleDetailsActivityTest extends AppTestCase {

    @Test
    public void showsTheArticleAndSharesItsLink() {
        login();
        // as the knowledge list opens an article
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class).putExtra("id", "3");
        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        TextView title = article.findViewById(R.id.tvTitle);
        // The title is fetched after setup, so the test polls; contentEquals compares against the
        // CharSequence directly.
        waitUntil(() -> "每天走一万步有用吗".contentEquals(title.getText()));
        String page = shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl();
        // The token is read back after login rather than hard-coded, so the expected URL follows
        // whatever login stored.
        assertEquals("https://api.app.example/h5/#/pages/new/jzarticleinfo?id=3&token=" + UserInfoUtil.getToken(), page);

        tap(article.findViewById(R.id.tvTitleRight));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_circle));
        // The share is observed through its log line, taking the first entry for the ShareAction
        // tag.
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        // The shared link differs from the loaded page: it uses another page path and carries the
        // article id but no token.
        assertTrue(shared, shared.contains("WEIXIN_CIRCLE: UMWeb{http://api.app.example/h5/#/pages/index/articleinfo?id=3, "
                + "每天走一万步有用吗, 步行减重的科学依据。"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
