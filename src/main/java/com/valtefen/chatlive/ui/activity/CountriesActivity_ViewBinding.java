/*
 * ButterKnife Unbinder for CountriesActivity: the constructor looks up two required views of the
 * given types in source and stores them in the activity's fields, and unbind clears both.
 */
package com.valtefen.chatlive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class CountriesActivity_ViewBinding<T extends CountriesActivity> implements Unbinder {
    protected T target;

    public CountriesActivity_ViewBinding(T target, Finder finder, Object source) {

        this.target = target;
        // A view that is missing or has another type makes findRequiredViewAsType fail, so the
        // binding does not finish.
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.reply_dialog_a_et, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_title_center = finder.findRequiredViewAsType(source, R.id.umeng_back, "field 'tv_title_center'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.tv_title_center = null;
        this.target = null;
    }
}
