/*
 * Supplies fragment_vip_center to BaseFragment, which binds the ListView lvVip. The hooks are
 * empty, so the list has no adapter.
 */
package com.valtefen.chatlive.ui.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.valtefen.chatlive.R;

/**
 * 会员中心; 只有绑定的视图, 树中没有打开它的代码.
 */
public class VipCenterFragment extends BaseFragment {

    @BindView(R.id.lvVip)
    ListView lvVip;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_vip_center;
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
