/*
 * Declares a fragment that inflates fragment_case and gets its list, refresh layout and
 * empty-state views bound, with paging fields like AcademicFragment's. Its init, initData and
 * initListener hooks are empty, so in this code no request is sent and nothing is put in the list.
 */
package com.valtefen.chatlive.ui.home_doctor.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.exchange.BaseFragment;
import com.valtefen.chatlive.ui.home_doctor.adapter.AcademicAdapter;
import com.valtefen.chatlive.ui.home_doctor.bean.AcademicBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because the class has a constructor that takes an argument.
 */
@SuppressLint("ValidFragment")
public class CaseFragment extends BaseFragment {

    @BindView(R.id.rvCase)
    RecyclerView rvCase;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private int page = 1;
    private boolean isRefresh = true;
    private int totalPage;
    private String userId;

    private AcademicAdapter adapter;
    private List<AcademicBean.DataBean.ListBean.Data> dataList = new ArrayList<>();

    public CaseFragment() {
    }

    public CaseFragment(String userId) {
        this.userId = userId;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_case;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }
}
