/*
 * Creates the WithdrawDetailActivity_ViewBinding that fills the withdraw-detail screen's view
 * fields from source, and returns it as the Unbinder that clears them.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * WithdrawDetailActivity的ViewBinder
 *
 */

public final class WithdrawDetailActivity_ViewBinder implements ViewBinder<WithdrawDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, WithdrawDetailActivity target,
                         Object source) {
        return new WithdrawDetailActivity_ViewBinding<>(target, finder, source);
    }
}
