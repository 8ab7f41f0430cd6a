/*
 * Fills the activity's webOrder and ivBack fields from source; unbind clears both fields and drops
 * its own target reference.
 */
package com.valtefen.chatlive.ui.home_myself;

import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
    protected T target;

    public OrderListActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.webOrder = finder.findRequiredViewAsType(source, R.id.webOrder, "field 'webOrder'", WebView.class);
        target.ivBack = finder.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webOrder = null;
        target.ivBack = null;

        this.target = null;
    }
}
