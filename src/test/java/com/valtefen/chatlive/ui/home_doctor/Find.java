package com.valtefen.chatlive.ui.home_doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.valtefen.chatlive.AppTestCase;

import org.robolectric.shadows.ShadowDialog;

/** Finds what a user sees on the doctor screens: a shown text, the list row holding it, the open dialog; taps. */
public abstract class Find extends AppTestCase {

    /** The visible TextView under root whose text is exactly this, or null. */
    public static TextView text(View root, String text) {
        // Hidden subtrees are skipped, so a text that sits only in a gone view does not count.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The shown text is trimmed before the exact compare.
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Depth first, children in order; the first match wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row that shows this text, once its list's reply has shown it. */
    public static void clickRow(View root, String text) {
        try {
            waitUntil(() -> text(root, text) != null);
        } catch (AssertionError e) {
            // Rethrows the timeout with the text that was sought.
            throw new AssertionError("no row shows " + text);
        }
        // Looked up again, as the waited condition keeps no result.
        View view = text(root, text);
        // Climbs to the row, the RecyclerView's child; a casting error is thrown if no
        // RecyclerView is above the text.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * A tap as a user makes it, with the main loop run before and after: ButterKnife's binders drop
     * every tap until the loop has run once after the last one.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Intent of the screen that from started last, which must be this screen. */
    public static Intent next(Activity from, Class<?> screen) {
        // If nothing was started the intent is null and the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The content of the dialog showing last, or null. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none.
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** Waits for the dialog showing this text. */
    public static View dialogWith(String text) {
        waitUntil(() -> dialog() != null && text(dialog(), text) != null);
        return dialog();
    }
}
