/*
 * Income-detail screen that inflates activity_in_come_detail under the head bar and binds a title,
 * a date bar, an empty view, a list inside a swipe-refresh layout, and year, month and income
 * texts. Nothing is filled in or refreshed here.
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
 * 收益明细; 只有绑定的视图, 树中没有打开它的代码.
 */
public class InComeDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.viewDate)
    RelativeLayout viewDate;
    @BindView(R.id.viewEmpty)
    RelativeLayout viewEmpty;
    @BindView(R.id.shimmer_recycler_view)
    RecyclerView shimmerRecycler;
    @BindView(R.id.swipe_refresh)
    VerticalSwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvIncome)
    TextView tvIncome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_come_detail);
        // The views can only be bound after setContentView has inflated them.
        ButterKnife.bind(this);
    }
}
