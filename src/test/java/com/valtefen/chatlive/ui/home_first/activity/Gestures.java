package com.valtefen.chatlive.ui.home_first.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

/** A user's gestures on the home tab's screens. */
final class Gestures {

    private Gestures() {
    }

    /** A tap, then a turn of the main loop (ButterKnife takes one click a turn). */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list scrolled to its end, then a finger drawn upwards over it: its refresh layout loads more. */
    static void pullUp(RecyclerView list) {
        // Scrolled to the last row first, so the upward drag goes to the refresh layout rather
        // than scrolling the list. An empty adapter makes this position -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the list's direct parent is the refresh layout that handles the drag.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t, so they form one gesture. The y coordinate runs
        // 400 → 200 → 0, a 400 px upward drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 0, 0));
    }
}
