/*
 * Opens the user detail page for user 2001 by intent and checks the name, one listed post, and the
 * format of the like and favourite counts.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserDetailActivityTest extends AppTestCase {

    /** Nothing in the app starts this page: it is opened by its Intent. */
    @Test
    public void showsTheUsersCountsAndPosts() {
        UserDetailActivity user = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent().putExtra("USER_ID", "2001")).setup().get();
        waitUntil(() -> user.tvName.getText().length() > 0 && user.rvUser.getChildCount() > 0);
        assertTrue(Screens.texts(user.getWindow().getDecorView()).containsAll(asList("王建国", "- 高血压患者夏季注意事项")));
        // Each count renders as digits, a newline, then its label; the regex pins the layout, not
        // the seeded numbers.
        assertTrue(user.tvGreat.getText().toString().matches("\\d+\n获赞数"));
        assertTrue(user.tvLike.getText().toString().matches("\\d+\n喜欢数"));
    }
}
