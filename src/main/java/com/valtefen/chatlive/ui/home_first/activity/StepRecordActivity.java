/*
 * Lists the current user's step records from the server in a pull-to-refresh list. The adapter is
 * built once over dataBeans, and each refresh calls getStepData. Its callback ends the refresh,
 * then either shows the empty-state text or replaces dataBeans' contents and notifies the adapter.
 * Refreshes are started programmatically from initData and again on every onResume.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_first.adapter.StepAdapter;
import com.valtefen.chatlive.ui.home_first.bean.StepRecordBean;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StepRecordActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvStep)
    RecyclerView rvStep;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private StepAdapter adapter;
    /**
     * Backing list handed to the adapter in initView; it is only changed in place and never
     * reassigned, so the adapter keeps working on this same object.
     */
    private List<StepRecordBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_step_record;
    }

    @Override
    public void initView() {
        tvTitle.setText("步行记录");
        adapter = new StepAdapter(this, dataBeans);
        rvStep.setLayoutManager(new LinearLayoutManager(this));
        rvStep.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The listener is registered before autoRefresh, because autoRefresh is what triggers the
        // first getStepData through it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getStepData();
            }
        });
        refreshLayout.autoRefresh();
    }

    private void getStepData() {
        GetDataFromServer.getInstance(this).getService().getBuShu(UserInfoUtil.getMiPlatformId()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The refresh is ended before the null check, so an empty body still stops the
                // spinner. A failed call does not reach this line; onFailure ends the refresh itself.
                finishRefreshs();
                if (response.body() == null) {
                    return;
                }
                StepRecordBean bean = new Gson().fromJson(response.body().toString(), StepRecordBean.class);
                // Code 1 is success. An empty data list hides the list and shows tvNoData, while a
                // non-empty list does the reverse before loading the rows. Any other code shows
                // the server's msg.
                if (bean.getCode() == 1) {
                    if (bean.getData().size() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                        rvStep.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                        rvStep.setVisibility(View.VISIBLE);
                        setStepData(bean.getData());
                    }
                } else {
                    NToast.shortToast(StepRecordActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                finishRefreshs();
                NToast.shortToast(StepRecordActivity.this, "网络请求失败");
            }
        });
    }

    /**
     * Clearing first makes each refresh replace the rows rather than append, e.g. two refreshes
     * that each return 7 records leave 7 rows, not 14.
     */
    private void setStepData(List<StepRecordBean.DataBean> data) {
        //避免数据出现重复
        if (dataBeans != null){
            dataBeans.clear();
        }
        dataBeans.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }

    /**
     * 结束加载
     */
    private void finishLoad() {
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 结束刷新
     */
    private void finishRefreshs() {
        // The check makes this a no-op when no refresh is running, so both callbacks can call it
        // unconditionally.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads the records through the refresh listener registered
        // in initData.
        refreshLayout.autoRefresh();
    }
}
