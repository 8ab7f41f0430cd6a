/*
 * Test helpers that follow the screens an Activity starts and read what a screen shows. next takes
 * an Intent the given Activity started, loads its target class by name and runs it through setup.
 * texts and show walk the view tree depth-first through collect, gathering trimmed, single-line
 * TextView text in layout order and marking list rows with a prefix.
 */
package com.valtefen.chatlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Follows the screens an Activity starts, as Android would, and reads what a screen shows. */
public final class Screens {

    private Screens() {
    }

    /** Creates, starts and resumes the Activity that {@code from} started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // Robolectric removes the Intent it returns, so each started screen is handed to next only
        // once. A second call on the same Activity needs another start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible texts under a view, in layout order; list rows are marked with "-". */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out, "");
        return out;
    }

    /**
     * Gives a header line "== " plus the Activity's simple class name, then each visible text on
     * its own line, indented by two spaces.
     */
    public static String show(Activity activity) {
        StringBuilder sb = new StringBuilder("== ").append(activity.getClass().getSimpleName()).append('\n');
        for (String line : texts(activity.getWindow().getDecorView())) {
            sb.append("  ").append(line).append('\n');
        }
        return sb.toString();
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree, so text inside a GONE
     * or INVISIBLE parent never appears.
     */
    private static void collect(View view, List<String> out, String prefix) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An EditText with empty text reports its hint instead; any other TextView reports its
            // text. Blank results are dropped, and newlines become spaces.
            CharSequence text = tv.getText().length() > 0 || !(tv instanceof EditText) ? tv.getText() : tv.getHint();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(prefix + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only the children of a list get the "- " prefix, and each list level adds one more.
            // A row inside a list inside a list reads "- - text", while the list's own text stays
            // unprefixed.
            boolean list = view instanceof RecyclerView || view instanceof AbsListView;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, list ? prefix + "- " : prefix);
            }
        }
    }
}
