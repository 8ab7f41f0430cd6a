/*
 * Connects InviteActivity's fields to views in its layout and routes clicks on the back icon and
 * the save text to the activity's onClick. The constructor looks up each required view through the
 * Finder, writes it into the target's fields and keeps the two clickable views so their listeners
 * can be removed later. unbind reverses this: it nulls the target's fields, detaches both
 * listeners and drops the target, so a second call throws.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

/**
 * Binds InviteActivity's views; back and save go to its onClick.
 */
public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back-icon view so unbind can clear its listener.
     */
    private View view2131297231;
    private View viewTvSave;

    public InviteActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Reused for both clickable views: each is fetched as a plain View so it can take a
        // listener, then cast for the typed field.
        View view;
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131297231 = view;
        // The debouncing listener filters rapid repeated taps before calling doClick, so a quick
        // double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivCode = finder.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
        view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
        target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.clInvite = finder.findRequiredViewAsType(source, R.id.clInvite, "field 'clInvite'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.ivBack = null;
        target.ivCode = null;
        target.tvSave = null;
        target.clInvite = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through the anonymous listeners that capture target.
        view2131297231.setOnClickListener(null);
        view2131297231 = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;

        this.target = null;
    }
}
