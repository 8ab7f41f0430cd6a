/*
 * Butter Knife entry point that creates a MatchActivity_ViewBinding, which fills the target's view
 * fields from the given source.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchActivity_ViewBinder implements ViewBinder<MatchActivity> {
    @Override
    public Unbinder bind(Finder finder, MatchActivity target, Object source) {
        return new MatchActivity_ViewBinding<>(target, finder, source);
    }
}
