/*
 * Sets the four view fields of a ShareActivity by looking up each id in the given source through
 * Finder.findRequiredViewAsType, and clears them again in unbind.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

/**
 * Generic over T so a subclass of ShareActivity can use the same binding. It writes straight into
 * the activity's package-private fields.
 */
public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
    protected T target;

    public ShareActivity_ViewBinding(T target, Finder finder, Object source) {

        this.target = target;
        // The description string goes into the error thrown when the id is missing or the view has
        // another type.
        target.ivBack = finder.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivShareBg = finder.findRequiredViewAsType(source, R.id.ivShareBg, "field 'ivShareBg'", ImageView.class);
        target.ivQrCode = finder.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.ivShareBg = null;
        target.ivQrCode = null;
        this.target = null;
    }
}
