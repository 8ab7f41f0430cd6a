/*
 * Transaction-record screen that inflates activity_jiao_yi_recode under the head bar and binds a
 * title, a list inside a swipe-refresh layout and a no-data view; no data is loaded here.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

/**
 * 交易记录; 只有绑定的视图, 树中没有打开它的代码.
 */
public class JiaoYiRecodeActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.shimmer_recycler_view)
    RecyclerView shimmerRecycler;
    @BindView(R.id.swipe_refresh)
    VerticalSwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.noDataLay)
    RelativeLayout noDataLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiao_yi_recode);
        // Placed after setContentView so the bound ids exist.
        ButterKnife.bind(this);
    }
}
