/*
 * Inflates fragment_my_reply_post through BaseFragment and binds its shimmer_recycler_view list to
 * shimmerRecycler. initAction, initEvent and updateViews have empty bodies.
 */
package com.valtefen.chatlive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.valtefen.chatlive.R;

/**
 * 我回复的帖子; 只有绑定的视图, 树中没有打开它的代码.
 */
public class MyReplyPostFragment extends BaseFragment {

    @BindView(R.id.shimmer_recycler_view)
    RecyclerView shimmerRecycler;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_my_reply_post;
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
