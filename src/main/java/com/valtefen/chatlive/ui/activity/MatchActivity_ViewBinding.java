/*
 * Fills the seven annotated view fields of a MatchActivity by looking up each id in the source
 * through the Finder, and nulls them again on unbind. Binding has to happen after the layout is
 * set, since every lookup is required. The target is kept only so unbind can clear the same
 * object.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class MatchActivity_ViewBinding<T extends MatchActivity> implements Unbinder {
    protected T target;

    public MatchActivity_ViewBinding(T target, Finder finder, Object source) {

        this.target = target;
        // findRequiredViewAsType throws if the id is not found or the view is not of the given
        // class. The quoted text names the field in that error.
        target.match_close = finder.findRequiredViewAsType(source, R.id.match_close, "field 'match_close'", ImageView.class);
        target.match_bg = finder.findRequiredViewAsType(source, R.id.match_bg, "field 'match_bg'", ImageView.class);
        target.match_icon = finder.findRequiredViewAsType(source, R.id.match_icon, "field 'match_icon'", ImageView.class);
        target.match_tv1 = finder.findRequiredViewAsType(source, R.id.match_tv1, "field 'match_tv1'", TextView.class);
        target.match_tv2 = finder.findRequiredViewAsType(source, R.id.match_tv2, "field 'match_tv2'", TextView.class);
        target.match_voice_ll = finder.findRequiredViewAsType(source, R.id.match_voice_ll, "field 'match_voice_ll'", LinearLayout.class);
        target.match_video_ll = finder.findRequiredViewAsType(source, R.id.match_video_ll, "field 'match_video_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a second call throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.match_close = null;
        target.match_bg = null;
        target.match_icon = null;
        target.match_tv1 = null;
        target.match_tv2 = null;
        target.match_voice_ll = null;
        target.match_video_ll = null;
        // Dropping the reference releases the activity and marks this binding as used.
        this.target = null;
    }
}
