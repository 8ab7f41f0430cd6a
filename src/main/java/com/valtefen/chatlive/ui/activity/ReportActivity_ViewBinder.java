/*
 * Gives ButterKnife the entry point for ReportActivity, creating a ReportActivity_ViewBinding for
 * each bind.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportActivity_ViewBinder implements ViewBinder<ReportActivity> {
    @Override
    public Unbinder bind(Finder finder, ReportActivity target, Object source) {
        return new ReportActivity_ViewBinding<>(target, finder, source);
    }
}
