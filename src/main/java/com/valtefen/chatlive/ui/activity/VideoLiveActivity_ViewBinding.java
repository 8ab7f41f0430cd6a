/*
 * Sets VideoLiveActivity's start-live button and title fields by id from the given source, and
 * clears them in unbind.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class VideoLiveActivity_ViewBinding<T extends VideoLiveActivity> implements Unbinder {
    protected T target;

    public VideoLiveActivity_ViewBinding(T target, Finder finder, Object source) {

        this.target = target;
        // The view is looked up as a TextView, so the layout can use any TextView subclass for it,
        // including a Button.
        target.btn_start_live = finder.findRequiredViewAsType(source, R.id.btn_start_live, "field 'btn_start_live'", TextView.class);
        target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn_start_live = null;
        target.tv_title_center = null;
        this.target = null;
    }
}
