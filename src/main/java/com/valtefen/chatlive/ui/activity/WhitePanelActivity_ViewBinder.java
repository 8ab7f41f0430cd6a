/*
 * Creates a WhitePanelActivity_ViewBinding, which fills the activity's view fields from source,
 * and returns it as the Unbinder that later clears those fields.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * WhitePanelActivity的ViewBinder
 *
 */

public final class WhitePanelActivity_ViewBinder implements ViewBinder<WhitePanelActivity> {
    @Override
    public Unbinder bind(Finder finder, WhitePanelActivity target,
                         Object source) {
        return new WhitePanelActivity_ViewBinding<>(target, finder, source);
    }
}
