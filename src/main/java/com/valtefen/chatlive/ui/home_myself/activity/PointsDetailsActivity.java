/*
 * Shows the user's points history as a paged list with pull-to-refresh and load-more. initData and
 * both gestures go through getPointDetail, which requests the current page and, in its callback,
 * either replaces or appends to dataList, the list the adapter was built on. page is shared state:
 * refresh resets it to 1, load-more raises it before the request, and an empty later page lowers
 * it back. The empty-state text shows only when the list ends up with no rows.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_myself.adapter.PointsDetailAdapter;
import com.valtefen.chatlive.ui.home_myself.bean.PointDetailBean;
import com.valtefen.chatlive.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 积分明细: app/user/jinfen_detaile 分页, data 为明细数组, 空页表示没有更多。
 */
public class PointsDetailsActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tvTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvPoints;
    private TextView tvNoData;

    /**
     * Page number sent with each request, counted from 1; page 1 means replace the rows, and a
     * higher page means append.
     */
    private int page = 1;
    /**
     * Shared with the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private List<PointDetailBean.DataBean> dataList = new ArrayList<>();
    private PointsDetailAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_points_details;
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        refreshLayout = findViewById(R.id.refreshLayout);
        rvPoints = findViewById(R.id.rvPoints);
        tvNoData = findViewById(R.id.tvNoData);
        tvTitle.setText("积分明细");
        rvPoints.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PointsDetailAdapter(this, dataList);
        rvPoints.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getPointDetail();
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the callback clears the old rows.
                page = 1;
                getPointDetail();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request and lowered again if that page comes back empty, so
                // the next load-more asks for the same page. For example, with two pages loaded,
                // load-more sends page 3, and an empty reply puts page back to 2.
                page++;
                getPointDetail();
            }
        });
    }

    private void getPointDetail() {
        GetDataFromServer.getInstance(this).getService().getIntegralDetail(UserInfoUtil.getMiPlatformId(), page)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // Both indicators stop before any early return, so neither spinner stays
                        // up on a null body or an error code.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (response.body() == null) return;
                        // Any code other than 1 shows the server message and leaves the rows
                        // untouched.
                        if (response.body().getIntValue("code") != 1) {
                            NToast.shortToast(PointsDetailsActivity.this, response.body().getString("msg"));
                            return;
                        }
                        JSONArray data = response.body().getJSONArray("data");
                        // The fastjson array is turned back into text for Gson, and a missing
                        // array becomes "[]", so list is never null for the size check below.
                        List<PointDetailBean.DataBean> list = new Gson().fromJson(data == null ? "[]" : data.toJSONString(),
                                new TypeToken<List<PointDetailBean.DataBean>>() {
                                }.getType());
                        // Page 1 replaces the rows even when the reply is empty, which is how an
                        // empty history shows the no-data text; an empty later page keeps the rows
                        // and undoes the page increment.
                        if (page == 1) {
                            dataList.clear();
                        } else if (list.size() == 0) {
                            page--;
                            NToast.shortToast(PointsDetailsActivity.this, "暂无更多数据");
                        }
                        // Appending an empty list changes nothing, so this runs in every branch.
                        dataList.addAll(list);
                        adapter.notifyDataSetChanged();
                        // Evaluated after merging, so it reflects the whole list and not just this
                        // page.
                        tvNoData.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // A network failure only stops the indicators; page keeps its value.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
