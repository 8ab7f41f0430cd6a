package com.valtefen.chatlive.ui.exchange;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the tab pages: layout from setView(), views bound by ButterKnife, then
 * init(view), initData(savedInstanceState), initListener().
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setView(), container, false);
        // Binding comes before the hooks, so init and initData can use bound views.
        ButterKnife.bind(this, view);
        init(view);
        // savedInstanceState is null on first creation.
        initData(savedInstanceState);
        initListener();
        return view;
    }

    /** As in later support libraries: the host activity, which must be there. */
    public final FragmentActivity requireActivity() {
        // Throws instead of returning null, for example in a callback that arrives after the
        // fragment has left its activity.
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return getActivity();
    }

    protected abstract int setView();

    protected abstract void init(View view);

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initListener();
}
