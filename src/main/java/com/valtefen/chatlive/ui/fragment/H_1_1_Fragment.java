/*
 * Gives BaseFragment the fragment_h_1_1 layout, whose view with id splash_btn is bound as the
 * RecyclerView shimmerRecycler. The three hooks do no work.
 */
package com.valtefen.chatlive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.valtefen.chatlive.R;

/**
 * 1v1 列表; 只有绑定的视图, 树中没有打开它的代码.
 */
public class H_1_1_Fragment extends BaseFragment {

    @BindView(R.id.splash_btn)
    RecyclerView shimmerRecycler;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_h_1_1;
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }
}
