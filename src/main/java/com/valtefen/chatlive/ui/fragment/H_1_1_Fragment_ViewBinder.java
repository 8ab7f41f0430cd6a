/*
 * Hands ButterKnife a binding for H_1_1_Fragment by creating an H_1_1_Fragment_ViewBinding that
 * binds the fragment's views from the given source.
 */
package com.valtefen.chatlive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H_1_1_Fragment_ViewBinder
        implements ViewBinder<H_1_1_Fragment> {
    @Override
    public Unbinder bind(Finder finder, H_1_1_Fragment target, Object source) {
        return new H_1_1_Fragment_ViewBinding<>(target, finder, source);
    }
}
