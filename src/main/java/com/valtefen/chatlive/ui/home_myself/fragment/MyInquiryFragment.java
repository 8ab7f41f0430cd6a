/*
 * Lists the user's inquiries for the type passed to newInstance, paging them from the server's
 * inquiry endpoint into a RecyclerView under a pull-to-refresh layout. Refresh resets page to 1,
 * and load-more advances it while it is below totalPage. Both go through getInquiryList, whose
 * callback uses isRefresh to stop the right spinner and hands rows to setInquiryData. Each row has
 * two actions: opening a chat with the row's doctor, or finishing the inquiry through
 * getInquiryFinish. On success, getInquiryFinish starts a refresh that reloads page 1.
 */
package com.valtefen.chatlive.ui.home_myself.fragment;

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
import com.valtefen.chatlive.message.db.IMConversation;
import com.valtefen.chatlive.message.ui.MessageListActivity;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseFragment;
import com.valtefen.chatlive.ui.home_myself.adapter.InquiryAdapter;
import com.valtefen.chatlive.ui.home_myself.bean.InquiryBean;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyInquiryFragment extends BaseFragment {
    @BindView(R.id.rvInquiry)
    RecyclerView rvInquiry;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Shared with the adapter by reference; setInquiryData changes it in place, so reassigning it
     * would leave the adapter on the old list.
     */
    private List<InquiryBean.DataBean.ListBean.Data> dataList = new ArrayList<>();
    /**
     * totalPage is 0 until the first successful reply, so a load-more before then only shows the
     * toast.
     */
    private int page = 1, totalPage, type;
    /**
     * Read by the shared callback to pick which spinner to stop.
     */
    private boolean isRefresh = true;

    private InquiryAdapter adapter;

    /**
     * Stores type in the arguments, and init reads it back.
     */
    public static MyInquiryFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyInquiryFragment fragment = new MyInquiryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_my_inquiry;
    }

    @Override
    protected void init(View view) {
        type = getArguments().getInt("type");

        // The adapter also receives type, and dataList is the list that the click positions below
        // index into.
        adapter = new InquiryAdapter(getActivity(), dataList, type);
        rvInquiry.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInquiry.setAdapter(adapter);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before autoRefresh, so the automatic refresh fetches page 1; the refresh
        // started by getInquiryFinish uses this same listener.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                getInquiryList();
            }
        });
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 4, load-more allows pages 2, 3 and 4; at page 4 the
                // branch below runs.
                if (page < totalPage) {
                    page++;
                    isRefresh = false;
                    getInquiryList();
                } else {
                    refreshLayout.setNoMoreData(false);
                    finishLoad();
                    NToast.shortToast(getActivity(), "暂无更多数据");
                }
            }
        });

    }

    /**
     * 获取问诊列表
     */
    private void getInquiryList() {
        GetDataFromServer.getInstance(getActivity())
                .getService()
                .getInquiry(page, type)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (isRefresh) {
                            finishRefresh();
                        } else {
                            finishLoad();
                        }
                        // A null body leaves dataList unchanged.
                        if (response.body() == null) {
                            return;
                        }
                        // The fastjson body becomes JSON text so Gson can map it onto InquiryBean.
                        InquiryBean inquiryBean = new Gson().fromJson(response.body().toString(), InquiryBean.class);
                        // Code 1 is success; otherwise the server's msg is shown and the list is
                        // kept.
                        if (inquiryBean.getCode() == 1) {
                            // last_page from the reply becomes the upper bound for load-more.
                            totalPage = inquiryBean.getData().getList().getLast_page();
                            // An empty batch, on any page, shows the no-data text without clearing
                            // dataList.
                            if (inquiryBean.getData().getList().getData().size() == 0){
                                tvNoData.setVisibility(View.VISIBLE);
                                rvInquiry.setVisibility(View.GONE);
                            }else {
                                tvNoData.setVisibility(View.GONE);
                                rvInquiry.setVisibility(View.VISIBLE);
                                setInquiryData(inquiryBean.getData().getList().getData());
                            }
                        } else {
                            NToast.shortToast(getActivity(), inquiryBean.getMsg());
                        }
                    }

                    // The failure callback stops the spinner and shows a message.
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

    private void setInquiryData(List<InquiryBean.DataBean.ListBean.Data> data) {
        // page still names the request that produced this batch, so page 1 replaces the rows and
        // later pages append.
        if (page == 1){
            dataList.clear();
        }
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
        // The listener is replaced on every batch.
        adapter.setOnInquiryItemClickListener(new InquiryAdapter.OnInquiryItemClickListener() {
            @Override
            public void onItemFinishClick(int position) {
                // position indexes dataList, and the row's id is sent to finish that inquiry.
                getInquiryFinish(dataList.get(position).getId());
            }

            @Override
            public void onInquiryItemClick(int position) {
                IMConversation conversation = new IMConversation();
                conversation.setType(0);

                conversation.setUserIMId(UserInfoUtil.getMiPlatformId());
                conversation.setUserId(UserInfoUtil.getMiPlatformId());
                // The other party is the row's doctor, and doctor_auth's user_id serves as both
                // the IM id and the user id.
                conversation.setOtherPartyIMId("" + dataList.get(position).getDoctor_auth().getUser_id());
                conversation.setOtherPartyId("" + dataList.get(position).getDoctor_auth().getUser_id());
                conversation.setUserName(UserInfoUtil.getName());
                conversation.setUserAvatar(UserInfoUtil.getAvatar());
                conversation.setOtherPartyName(dataList.get(position).getDoctor_auth().getReal_name());
                conversation.setOtherPartyAvatar(dataList.get(position).getDoctor_auth().getLife_photo());
                // The id is our id, then "@@", then the doctor's id, for example "42@@7".
                conversation.setConversationId(conversation.getUserId() + "@@" + conversation.getOtherPartyId());
                Intent chatIntent = new Intent(getActivity(), MessageListActivity.class);
                chatIntent.putExtra("type",""+type);
                chatIntent.putExtra("IMConversation", conversation);
                startActivity(chatIntent);
            }
        });
    }

    /**
     * 完结问诊, 成功后刷新列表
     */
    private void getInquiryFinish(String id) {
        // Unlike the list requests, this one has no spinner to stop.
        GetDataFromServer.getInstance(getActivity())
                .getService()
                .getInquiryFinish(id)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // A null body leaves the list as it is.
                        if (response.body() == null) {
                            return;
                        }
                        // The server's msg is shown for any non-null reply, success or not; only
                        // code 1 starts the refresh.
                        NToast.shortToast(getActivity(), response.body().getString("msg"));
                        if (response.body().getIntValue("code") == 1) {
                            // The refresh goes through the onRefresh listener, which resets page
                            // to 1 and reloads the list.
                            refreshLayout.autoRefresh();
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }

    /**
     * Checks isLoading, so it does nothing when no load-more is running.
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
        // Every resume reloads from page 1.
        refreshLayout.autoRefresh();
    }
}
