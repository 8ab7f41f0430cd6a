/*
 * Shows a doctor's posts as a feed of video and picture items, plus two buttons priced from the
 * doctor's profile. initData attaches the refresh and load-more listeners, starts a refresh and
 * separately requests the doctor info. The feed path goes through getDynamicList, which records
 * the total count and page size and passes the rows to setDynamicData, where each row becomes a
 * NewVideoBean or NewPicBean in mListItems. The adapter holds that same list, and the listeners
 * and the callback share page, isRefresh, pageNum and totalNum. The doctor-info reply fills the
 * button labels, money and doctorStatus, which the click handler reads.
 */
package com.valtefen.chatlive.ui.home_doctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseFragment;
import com.valtefen.chatlive.ui.home_doctor.activity.GraphicActivity;
import com.valtefen.chatlive.ui.home_doctor.activity.ReserveActivity;
import com.valtefen.chatlive.ui.home_doctor.adapter.DoctorDynamicAdapter;
import com.valtefen.chatlive.ui.home_doctor.adapter.NewDynamicAdapter;
import com.valtefen.chatlive.ui.home_doctor.bean.DoctorInfoBean;
import com.valtefen.chatlive.ui.home_doctor.bean.DynamicListBean;
import com.valtefen.chatlive.ui.home_doctor.bean.NewPicBean;
import com.valtefen.chatlive.ui.home_doctor.bean.NewVideoBean;
import com.valtefen.chatlive.ui.videolist.model.BaseItem;
import com.valtefen.chatlive.ui.videolist.model.BottomItem;
import com.valtefen.chatlive.ui.widget.shimmer.PaddingItemDecoration3;
import com.valtefen.chatlive.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.waynell.videolist.visibility.calculator.SingleListViewItemActiveCalculator;
import com.waynell.videolist.visibility.scroll.RecyclerViewItemPositionGetter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DynamicFragment extends BaseFragment {

    @BindView(R.id.rvDynamic)
    RecyclerView rvDynamic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvRegistered)
    TextView tvRegistered;
    @BindView(R.id.tvConsult)
    TextView tvConsult;

    /**
     * Page to request next; 1 replaces the feed and higher values append.
     */
    private int page = 1;
    /**
     * pageNum is read from getiPageSize, and totalNum from the total count. Load-more goes on only
     * while page * pageNum < totalNum, so it stops once the loaded pages cover the total.
     */
    private int pageNum, totalNum;
    /**
     * Picks which indicator the shared callbacks finish: refresh when true, load-more when false.
     */
    private boolean isRefresh = true;
    private int totalPage;
    private String userId;
    /**
     * Set from the doctor info reply and 0 until it arrives; a value of 2 keeps the consult button
     * from opening GraphicActivity.
     */
    private int doctorStatus;

    private DoctorDynamicAdapter adapter;
    private List<DynamicListBean.DataBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Price text from the doctor info reply, passed to ReserveActivity; null until that reply
     * arrives.
     */
    private String money;

    /**
     * Puts userId in the arguments, where init reads it, so the value survives the system
     * recreating the fragment through the no-arg constructor.
     */
    public static DynamicFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private SingleListViewItemActiveCalculator mCalculator;
    private LinearLayoutManager mLinearLayoutManager;
    private int screenWidth;
    /**
     * Feed items shown by myAdapter, which holds this same list; it is changed only in place and
     * then notified.
     */
    private List<BaseItem> mListItems = new ArrayList<>();
    private NewDynamicAdapter myAdapter;

    @Override
    protected int setView() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected void init(View view) {
        userId = getArguments().getString("user_id");
        // The screen width is measured once here and handed to the adapter along with the
        // RecyclerView.
        screenWidth = CommonUtils.getScreenWidth(getActivity());
        rvDynamic.setHasFixedSize(true);
        rvDynamic.addItemDecoration(new PaddingItemDecoration3(getActivity()));
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        myAdapter = new NewDynamicAdapter(requireActivity(),mListItems, screenWidth,rvDynamic);
        // The calculator wraps the adapter and a position getter tied to the same layout manager
        // and RecyclerView that are set below.
        mCalculator = new SingleListViewItemActiveCalculator(myAdapter, new RecyclerViewItemPositionGetter(mLinearLayoutManager, rvDynamic));
        rvDynamic.setLayoutManager(mLinearLayoutManager);
        rvDynamic.setAdapter(myAdapter);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                getDynamicList();
            }
        });
        // autoRefresh fires the listener attached just above, which loads page 1.
        refreshLayout.autoRefresh();

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With iPageSize 10 and a total of 25, 10 < 25 loads page 2 and 20 < 25 loads page
                // 3; then 30 < 25 fails and the else branch ends load-more with a toast.
                if (page * pageNum < totalNum) {
                    page++;
                    isRefresh = false;
                    getDynamicList();
                } else {
                    refreshLayout.setNoMoreData(false);
                    finishLoad();
                    NToast.shortToast(getActivity(), "暂无更多数据");
                }
            }
        });

        // The doctor info request runs independently of the feed request, and each reply updates
        // only its own views and fields.
        getDoctorInfo();
    }

    private void getDoctorInfo() {
        GetDataFromServer.getInstance(getActivity()).getService().getDoctorInfo(userId).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // An empty body leaves the labels, money and doctorStatus as they were.
                if (response.body() == null) {
                    return;
                }
                DoctorInfoBean doctorInfoBean = new Gson().fromJson(response.body().toString(), DoctorInfoBean.class);
                if (doctorInfoBean.getCode() == 1) {
                    setDoctorInfo(doctorInfoBean.getData().getData());
                    doctorStatus = doctorInfoBean.getData().getDoctor_status();
                } else {
                    NToast.shortToast(getActivity(), doctorInfoBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable throwable) {

            }
        });
    }

    private void setDoctorInfo(DoctorInfoBean.DataBean.Data data) {
        // The consult label uses getVideo_cost, while the booking label and money both use
        // getSpeech_cost.
        tvConsult.setText("图文咨询 ￥" + data.getVideo_cost());
        tvRegistered.setText("预约挂号 ￥"+data.getSpeech_cost());
        money = data.getSpeech_cost();
    }

    private void getDynamicList() {
        GetDataFromServer.getInstance(getActivity()).getService().getDynamicList(page, userId).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The indicator is finished before the body check, so an empty body still stops
                // the spinner.
                if (isRefresh) {
                    finishRefresh();
                } else {
                    finishLoad();
                }
                if (response.body() == null) {
                    return;
                }
                DynamicListBean dynamicListBean = new Gson().fromJson(response.body().toString(), DynamicListBean.class);
                // Code 1 fills the feed, code 0 shows the empty view and hides the whole refresh
                // layout, and any other code shows the server's msg.
                if (dynamicListBean.getCode() == 1) {
                    // Every successful reply updates the total and page size that the load-more
                    // check uses.
                    totalNum = dynamicListBean.getData().getTotal_count();
                    pageNum = dynamicListBean.getData().getiPageSize();
                    tvNoData.setVisibility(View.GONE);
                    // Shows the refresh layout again in case an earlier code 0 reply hid it.
                    refreshLayout.setVisibility(View.VISIBLE);
                    setDynamicData(dynamicListBean.getData().getList());
                } else if (dynamicListBean.getCode() == 0) {
                    tvNoData.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    NToast.shortToast(getActivity(), dynamicListBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable throwable) {
                if (isRefresh) {
                    finishRefresh();
                } else {
                    finishLoad();
                }
                NToast.shortToast(getActivity(), "网络请求失败");
            }
        });
    }

    private void setDynamicData(List<DynamicListBean.DataBean.ListBean> data) {
        // Clears only on page 1, so a refresh replaces the feed and load-more appends to it.
        if (page == 1 && mListItems.size() > 0) {
            mListItems.clear();
        }
        for (int i = 0; i < data.size(); i++) {
            // An entry with at least one video becomes a NewVideoBean, and any other becomes a
            // NewPicBean; getVideo_list must not be null, or size() throws.
            if(data.get(i).getVideo_list().size()>0) {
                mListItems.add(new NewVideoBean(data.get(i)));
            } else {
                mListItems.add(new NewPicBean(data.get(i)));
            }
        }
        // An empty page adds one BottomItem only when the feed has more than one item and does not
        // already end with one. For example, three items plus an empty page gives four, and a
        // second empty page adds nothing.
        if (data.size() == 0 && mListItems.size() > 1 && !(mListItems.get(mListItems.size() - 1) instanceof BottomItem))
            mListItems.add(new BottomItem());
        // Notifies the whole list, because items may have been cleared and re-added in one pass.
        myAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
    }

    /**
     * Ends load-more only while it is running, so the callbacks can call this in either state.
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
        // Each resume fires the refresh listener, which reloads the feed from page 1.
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.tvRegistered, R.id.tvConsult})
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes the doctor id and the price from the info reply; money is null if that reply
            // has not arrived yet.
            case R.id.tvRegistered://预约挂号
                startActivity(new Intent(getActivity(),ReserveActivity.class)
                .putExtra("id",userId)
                .putExtra("money",money));
                break;
            case R.id.tvConsult://图文咨询
                // Before the info reply arrives doctorStatus is 0, so the consult screen opens;
                // once the reply sets it to 2, taps do nothing.
                if (doctorStatus != 2) {
                    startActivity(new Intent(getActivity(), GraphicActivity.class)
                            .putExtra("doctorId", userId));
                }
                break;
        }
    }
}
