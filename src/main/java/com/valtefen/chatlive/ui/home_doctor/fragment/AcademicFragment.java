/*
 * Shows a paged list of a user's entries fetched with getInfoList for a given type, with
 * pull-to-refresh and load-more. Refresh resets page to 1, and load-more advances it while page is
 * below the server's total page count. Both go through getAcademicList, which stops the matching
 * indicator, parses the reply with Gson and hands the rows to setAcademicInfo. The listeners and
 * the callback share page, isRefresh and totalPage, and dataList is the list the adapter reads, so
 * it is changed in place. Tapping a row opens DoctorInfoActivity with that row's id.
 */
package com.valtefen.chatlive.ui.home_doctor.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseFragment;
import com.valtefen.chatlive.ui.home_doctor.adapter.AcademicAdapter;
import com.valtefen.chatlive.ui.home_doctor.bean.AcademicBean;
import com.valtefen.chatlive.ui.webpage.DoctorInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The lint check is suppressed because this fragment takes constructor arguments. They are kept in
 * its arguments too, so a fragment that the system recreates through the no-arg constructor gets
 * the same userId and type back.
 */
@SuppressLint("ValidFragment")
public class AcademicFragment extends BaseFragment {

    @BindView(R.id.rvAcademic)
    RecyclerView rvAcademic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Next page to request, starting at 1; page 1 replaces the rows and later pages append.
     */
    private int page = 1;
    /**
     * Tells the shared callback which indicator to stop: true after a refresh, false after a
     * load-more.
     */
    private boolean isRefresh = true;
    /**
     * Page count from the last successful reply; it stays 0 until then, so load-more cannot
     * advance before the first response.
     */
    private int totalPage;
    private String userId;
    private int type;

    private AcademicAdapter adapter;
    /**
     * The adapter holds this same list, so it must be mutated in place and not reassigned, or the
     * adapter keeps showing the old rows.
     */
    private List<AcademicBean.DataBean.ListBean.Data> dataList = new ArrayList<>();

    public AcademicFragment() {
    }

    public AcademicFragment(String userId,int type) {
        this.userId = userId;
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int setView() {
        return R.layout.fragment_academic;
    }

    @Override
    protected void init(View view) {
        // Reads userId and type from the arguments, so it needs the bundle set by the two-argument
        // constructor; with no arguments getArguments() is null and this throws.
        userId = getArguments().getString("user_id");
        type = getArguments().getInt("type");
        rvAcademic.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AcademicAdapter(getActivity(), dataList);
        rvAcademic.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                getAcademicList();
            }
        });
        // autoRefresh starts the refresh animation and calls the listener attached just above,
        // which loads page 1.
        refreshLayout.autoRefresh();

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3, page goes from 1 to 2 to 3; then 3 < 3 fails and the else
                // branch ends the load with a toast.
                if (page < totalPage) {
                    page++;
                    isRefresh = false;
                    getAcademicList();
                } else {
                    refreshLayout.setNoMoreData(false);
                    finishLoad();
                    NToast.shortToast(getActivity(), "暂无更多数据");
                }
            }
        });
    }

    private void getAcademicList() {
        GetDataFromServer.getInstance(getActivity()).getService().getInfoList(page, userId, type)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // The indicator is stopped before the body check, so an empty body still
                        // ends the spinner.
                        if (isRefresh) {
                            finishRefresh();
                        } else {
                            finishLoad();
                        }
                        if (response.body() == null) {
                            return;
                        }
                        // The body is a fastjson JSONObject; its toString gives JSON text that
                        // Gson maps onto AcademicBean.
                        AcademicBean academicBean = new Gson().fromJson(response.body().toString(), AcademicBean.class);
                        // Code 1 means success and updates totalPage; any other code only shows
                        // the server's msg and leaves the rows as they were.
                        if (academicBean.getCode() == 1) {
                            totalPage = academicBean.getData().getTotal_page();
                            if (academicBean.getData().getList().getData().size() == 0) {
                                tvNoData.setVisibility(View.VISIBLE);
                                rvAcademic.setVisibility(View.GONE);
                            } else {
                                tvNoData.setVisibility(View.GONE);
                                rvAcademic.setVisibility(View.VISIBLE);
                                setAcademicInfo(academicBean.getData().getList().getData());
                            }
                        } else {
                            NToast.shortToast(getActivity(), academicBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        if (isRefresh) {
                            finishRefresh();
                        } else {
                            finishLoad();
                        }
                        NToast.shortToast(getActivity(), "网络请求失败");
                    }
                });
    }

    private void setAcademicInfo(List<AcademicBean.DataBean.ListBean.Data> data) {
        // A first page replaces the rows, and later pages append after the rows already shown.
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
        // The listener looks up dataList when the click happens, so the position matches the
        // current rows even after later refreshes.
        adapter.setOnAcademicItemClickListener(new AcademicAdapter.OnAcademicItemClickListener() {
            @Override
            public void onAcadeItemClick(int position) {
                startActivity(new Intent(getActivity(), DoctorInfoActivity.class)
                        .putExtra("id", dataList.get(position).getId()+""));
            }
        });
    }

    @Override
    protected void initListener() {
    }

    /**
     * Ends load-more only while it is running, so either callback branch can call it without
     * touching an idle layout.
     */
    private void finishLoad() {
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    private void finishRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fires the refresh listener, so returning to this screen reloads from page 1.
        refreshLayout.autoRefresh();
    }
}
