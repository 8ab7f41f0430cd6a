package com.valtefen.chatlive.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtefen.chatlive.net.utils.NToast;

import butterknife.ButterKnife;

/**
 * Base of the home tabs: layout from setContentViewById(), views bound by ButterKnife (the
 * pull-to-refresh swipe_refresh, when the layout has one, by BaseFragment_ViewBinding), then
 * initAction(), initEvent(), initData(). A pull on swipe_refresh calls updateViews(true).
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    public SwipeRefreshLayout mSwipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once in onCreate. Later reads still see this activity after the fragment
        // detaches.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setContentViewById(), container, false);
        ButterKnife.bind(this, view);
        // mSwipeRefresh is null when the layout has no swipe_refresh, so both the refresh wiring
        // and the loading helpers check it.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull always passes true. The first load goes through initData instead.
                    updateViews(true);
                }
            });
        }
        // Order: views are bound first, then objects, listeners, and finally the first load.
        initAction();
        initEvent();
        initData();
        return view;
    }

    protected abstract int setContentViewById();

    /** Adapters and other objects the page needs. */
    protected abstract void initAction();

    /** Listeners. */
    protected abstract void initEvent();

    /** First load. */
    protected void initData() {
    }

    /** isRefresh true: pulled to refresh. */
    protected abstract void updateViews(boolean isRefresh);

    /** As in later support libraries: the host context, which must be there. */
    public final Context requireContext() {
        // Throws instead of returning null while detached.
        if (getContext() == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return getContext();
    }

    public final FragmentActivity requireActivity() {
        // Throws instead of returning null while detached.
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return getActivity();
    }

    public final FragmentManager requireFragmentManager() {
        // Throws instead of returning null when there is no fragment manager.
        if (getFragmentManager() == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return getFragmentManager();
    }

    public void showLoading() {
        // Does nothing on pages without swipe_refresh.
        if (mSwipeRefresh != null) mSwipeRefresh.setRefreshing(true);
    }

    public void hideLoading() {
        if (mSwipeRefresh != null) mSwipeRefresh.setRefreshing(false);
    }

    public void finishRefresh() {
        // Same as hideLoading, named for the end of a refresh.
        hideLoading();
    }

    public void showNotData() {
        // Stops the indicator before the toast, so an empty result does not leave it spinning.
        hideLoading();
        NToast.shortToast(mContext, "暂无数据");
    }
}
