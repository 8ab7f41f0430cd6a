package com.valtefen.chatlive.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.home_doctor.activity.UserDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A tall screen, so that every row is shown at once. */
@Config(qualifiers = "h1200dp")
public class TaskLobbyActivityTest extends AppTestCase {

    /** The task lobby lists the chat tasks; taking someone's task adds me to it, and the row no longer offers it. */
    @Test
    public void takesATask() {
        login();
        TaskLobbyActivity lobby = Robolectric.buildActivity(TaskLobbyActivity.class).setup().get();
        RecyclerView tasks = lobby.findViewById(R.id.task_shimmer_recycler_view);
        // The server lists three tasks. The tall screen lays all of them out, so every row index
        // below exists.
        waitUntil(() -> tasks.getAdapter().getItemCount() == 3);
        assertTrue(Screens.texts(tasks).contains("- 阿青"));

        // Row 0 is someone else's task, so it offers the accept button.
        tasks.getChildAt(0).findViewById(R.id.task_accept).performClick();
        // Waits until the row no longer contains the button at all, not just until it is hidden.
        waitUntil(() -> tasks.getChildAt(0).findViewById(R.id.task_accept) == null);
        ViewGroup takers = tasks.getChildAt(0).findViewById(R.id.task_adapter_item_ll);
        // After taking the task, the only taker shown is this user.
        assertEquals(1, takers.getChildCount());
    }

    /** On my own task, a taker's avatar opens their page with the task; on others' tasks a plain user page. */
    @Test
    public void ownTaskOpensTheTakerWithTheTask() {
        login();
        TaskLobbyActivity lobby = Robolectric.buildActivity(TaskLobbyActivity.class).setup().get();
        RecyclerView tasks = lobby.findViewById(R.id.task_shimmer_recycler_view);
        waitUntil(() -> tasks.getAdapter().getItemCount() == 3);
        // Row 2 is this user's own task; the first avatar under it is a taker.
        View mine = tasks.getChildAt(2);
        ((ViewGroup) mine.findViewById(R.id.task_adapter_item_ll)).getChildAt(0).performClick();
        Intent taker = shadowOf(lobby).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), taker.getComponent().getClassName());
        assertEquals("1002", taker.getStringExtra("USER_ID"));
        // The task id travels as the string "3" and the task type as the int 3.
        assertEquals("3", taker.getStringExtra("task_id"));
        assertEquals(3, taker.getIntExtra("task_type", 0));

        // Row 1 is another user's task. Its icon opens the owner "1003" with no task id.
        tasks.getChildAt(1).findViewById(R.id.task_adapter_item_icon).performClick();
        Intent owner = shadowOf(lobby).getNextStartedActivity();
        assertEquals("1003", owner.getStringExtra("USER_ID"));
        assertEquals(null, owner.getStringExtra("task_id"));
    }
}
