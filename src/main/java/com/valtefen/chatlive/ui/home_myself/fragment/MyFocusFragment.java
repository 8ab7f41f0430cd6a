/*
 * Shows the user's followed entries in a three-column grid, paged from the server's follow
 * endpoint with the type argument sent as doctor_status. Pull-to-refresh resets page to 1, and
 * load-more advances it while it is below totalPage. Both call getFollowList, whose callback uses
 * isRefresh to stop the matching spinner. setFollowData replaces the list on page 1 and appends
 * later pages, and tapping a cell opens that entry's user info.
 */
package com.valtefen.chatlive.ui.home_myself.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.ActivityUtils;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseFragment;
import com.valtefen.chatlive.ui.home_myself.adapter.FollowAdapter;
import com.valtefen.chatlive.ui.home_myself.bean.FollowBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFocusFragment extends BaseFragment {

    @BindView(R.id.rvFollow)
    RecyclerView rvFollow;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Starts at 1 and names the page last requested; totalPage stays 0 until a successful reply
     * sets it from total_page.
     */
    private int page = 1;
    private int totalPage, type;
    private boolean isRefresh = true;

    private FollowAdapter adapter;
    /**
     * Backing list handed to the adapter by reference in init; it is changed in place and the
     * adapter is notified.
     */
    private List<FollowBean.DataBean.ListBean> listBeans = new ArrayList<>();

    public static MyFocusFragment newInstance(int type) {
        MyFocusFragment fragment = new MyFocusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_my_focus;
    }

    @Override
    protected void init(View view) {
        // Needs the bundle written by newInstance.
        type = getArguments().getInt("type");

        adapter = new FollowAdapter(getActivity(), listBeans);
        rvFollow.setLayoutManager(new GridLayoutManager(getActivity(),3));
        rvFollow.setAdapter(adapter);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Set before autoRefresh, so the refresh that call starts reaches this listener and
        // fetches page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                getFollowList();
            }
        });
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 2, one load-more fetches page 2; the next finds 2 < 2 false and
                // only shows a toast.
                if (page < totalPage) {
                    page++;
                    isRefresh = false;
                    getFollowList();
                } else {
                    refreshLayout.setNoMoreData(false);
                    finishLoad();
                    NToast.shortToast(getActivity(), "暂无更多数据");
                }
            }
        });

    }

    /**
     * 获取关注数据
     */
    private void getFollowList() {
        // Request parameters go as a map: the current page, and type under the key doctor_status.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page",page);
        hashMap.put("doctor_status",type);
        GetDataFromServer.getInstance(getActivity())
                .getService()
                .getMyFocus(hashMap)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (isRefresh) {
                            finishRefresh();
                        } else {
                            finishLoad();
                        }
                        // A null body keeps the current list, because the spinner was already
                        // stopped above.
                        if (response.body() == null){
                            return;
                        }
                        // The fastjson body is serialized back to text so Gson can read it into
                        // FollowBean.
                        FollowBean followBean = new Gson().fromJson(response.body().toString(), FollowBean.class);
                        if (followBean.getCode() == 1) {
                            totalPage = followBean.getData().getTotal_page();
                            // An empty batch shows the no-data text and hides the grid, leaving
                            // listBeans as it is.
                            if (followBean.getData().getList().size() == 0){
                                tvNoData.setVisibility(View.VISIBLE);
                                rvFollow.setVisibility(View.GONE);
                            }else {
                                tvNoData.setVisibility(View.GONE);
                                rvFollow.setVisibility(View.VISIBLE);
                                setFollowData(followBean.getData().getList());
                            }
                        } else {
                            NToast.shortToast(getActivity(), followBean.getMsg());
                        }
                    }

                    // The failure callback stops the active spinner and shows a toast.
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

    /**
     * 数据展示
     */
    private void setFollowData(List<FollowBean.DataBean.ListBean> list) {
        // page is the number of the request that returned this batch, so page 1 replaces the list
        // and later pages append.
        if (page == 1){
            listBeans.clear();
        }
        listBeans.addAll(list);
        adapter.notifyDataSetChanged();
        adapter.setOnFollowItemClickListener(new FollowAdapter.OnFollowItemClickListener() {
            @Override
            public void onFollowItemClick(int position) {
                // Opens the user page for the tapped entry, passing its user_id as a string and
                // its doctor_status.
                ActivityUtils.startUserInfo(getActivity(),""+listBeans.get(position).getUser_id(),
                        listBeans.get(position).getDoctor_status());
            }
        });
    }

    /**
     * Both finish helpers check the layout's state first, so calling one while its spinner is idle
     * does nothing.
     */
    private void finishLoad() {
        if (refreshLayout.isLoading())
            refreshLayout.finishLoadMore();
    }

    private void finishRefresh() {
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes from page 1.
        refreshLayout.autoRefresh();
    }


}
