package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.shimmer.EmptyLayout;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

/**
 * 标题 + 列表 + 空状态, 字段由各自的 _ViewBinding 绑定 (BackCall/Mount/MyVideo 用同一组 id)。
 * 没有对应的服务端列表接口, 列表为空, 显示空状态。
 * 布局 activity_simple_list 的 id: umeng_back (标题), single_mode (列表), enter_room_gif (空状态), t_pm (下拉刷新)。
 */
public abstract class SimpleListActivity extends BaseActivity {

    TextView tv_title_center;
    RecyclerView shimmerRecycler;
    EmptyLayout mEmptyLayout;
    VerticalSwipeRefreshLayout mSwipeRefresh;

    /** 页面标题 */
    protected abstract String getTitleText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_simple_list);
        // Binding must come before the title and list setup below, which use the bound fields.
        ButterKnife.bind(this);
        setHeadLayout();
        tv_title_center.setText(getTitleText());
        // A RecyclerView needs a layout manager to lay out rows. No adapter is set, so the list
        // stays empty.
        shimmerRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Stops any refresh indicator so the page opens idle.
        mSwipeRefresh.setRefreshing(false);
    }
}
