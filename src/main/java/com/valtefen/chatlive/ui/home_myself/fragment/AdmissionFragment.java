/*
 * Shows a paged list of inquiry records for the type passed to newInstance, loading pages from the
 * server's inquiry endpoint into a RecyclerView under a pull-to-refresh layout. Pull-to-refresh
 * resets page to 1, and load-more advances it while it stays below totalPage. Both paths call
 * getAdmissionList, whose callback reads isRefresh to decide which spinner to stop when the reply
 * arrives. Successful replies go to setAdmissionData, which replaces the list on page 1 and
 * appends later pages. When type is 10, tapping a row opens a chat with that row's user.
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
import com.valtefen.chatlive.ui.home_myself.adapter.AdmissionAdapter;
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

public class AdmissionFragment extends BaseFragment {

    @BindView(R.id.rvAdmission)
    RecyclerView rvAdmission;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Backing list shared with the adapter by reference; it is changed in place and the adapter is
     * notified, so reassigning it would leave the adapter showing the old list.
     */
    private List<InquiryBean.DataBean.ListBean.Data> dataList = new ArrayList<>();
    /**
     * page is the last requested page and starts at 1. totalPage stays 0 until a successful reply
     * sets it from last_page, so a load-more before then takes the no-more-data branch.
     */
    private int page = 1,totalPage, type;
    /**
     * Tells the shared response callback whether the request came from a refresh or a load-more,
     * so it stops the matching spinner.
     */
    private boolean isRefresh = true;

    private AdmissionAdapter adapter;

    /**
     * Stores type in the argument bundle, so init can read it back even after the fragment is
     * re-created.
     */
    public static AdmissionFragment newInstance(int type) {
        AdmissionFragment fragment = new AdmissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_admission;
    }

    @Override
    protected void init(View view) {
        // Reads the value put by newInstance; a fragment built without those arguments would get
        // null from getArguments here.
        type = getArguments().getInt("type");

        // The adapter also receives type, along with the same dataList instance that
        // setAdmissionData fills.
        adapter = new AdmissionAdapter(getActivity(), dataList, type);
        rvAdmission.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAdmission.setAdapter(adapter);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before autoRefresh below, so the refresh it starts reaches this listener and
        // loads page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                getAdmissionList();
            }
        });
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3, successive load-mores request pages 2 and 3; at page
                // 3 the check fails and only the toast is shown.
                if (page < totalPage) {
                    page++;
                    isRefresh = false;
                    getAdmissionList();
                } else {
                    refreshLayout.setNoMoreData(false);
                    finishLoad();
                    NToast.shortToast(getActivity(), "暂无更多数据");
                }
            }
        });

    }

    private void getAdmissionList() {
        GetDataFromServer.getInstance(getActivity())
                .getService()
                .getInquiry(page,type)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (isRefresh) {
                            finishRefresh();
                        } else {
                            finishLoad();
                        }
                        // A null body leaves the list as it was, because the spinner has already
                        // been stopped above.
                        if (response.body() == null) {
                            return;
                        }
                        // The fastjson body is turned back into JSON text so Gson can map it onto
                        // InquiryBean.
                        InquiryBean admissionListBean = new Gson().fromJson(response.body().toString(), InquiryBean.class);
                        // A code of 1 marks success; any other code shows the server's msg and
                        // keeps the current list.
                        if (admissionListBean.getCode() == 1) {
                            totalPage = admissionListBean.getData().getList().getLast_page();
                            // An empty batch switches to the no-data text and hides the list
                            // without clearing dataList.
                            if (admissionListBean.getData().getList().getData().size() == 0){
                                tvNoData.setVisibility(View.VISIBLE);
                                rvAdmission.setVisibility(View.GONE);
                            }else {
                                tvNoData.setVisibility(View.GONE);
                                rvAdmission.setVisibility(View.VISIBLE);
                                setAdmissionData(admissionListBean.getData().getList().getData());
                            }
                        } else {
                            NToast.shortToast(getActivity(), admissionListBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // On failure the spinner is stopped and a toast is shown.
                        if (isRefresh) {
                            finishRefresh();
                        } else {
                            finishLoad();
                        }
                        NToast.shortToast(getActivity(), t.getMessage());
                    }
                });
    }

    private void setAdmissionData(List<InquiryBean.DataBean.ListBean.Data> data) {
        // page still holds the number of the request that produced this batch, so page 1 replaces
        // the rows and later pages append; for example, 10 rows from page 1 plus 10 from page 2
        // give 20.
        if (page == 1){
            dataList.clear();
        }
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
        adapter.setOnAdmissionItemClickListener(new AdmissionAdapter.OnAdmissionItemClickListener() {
            @Override
            public void onItemsClick(int position) {
                // Taps are acted on only when type is 10; for any other type the click does
                // nothing.
                if (type == 10) {
                    sendMessage(position);
                }
            }
        });
    }

    /**
     * position indexes dataList, the same list the adapter displays.
     */
    private void sendMessage(int position) {
        IMConversation conversation = new IMConversation();
        conversation.setType(0);

        conversation.setUserIMId(UserInfoUtil.getMiPlatformId());
        conversation.setUserId(UserInfoUtil.getMiPlatformId());
        conversation.setOtherPartyIMId("" + dataList.get(position).getUser_auth().getId());
        conversation.setOtherPartyId("" + dataList.get(position).getUser_auth().getId());
        conversation.setUserName(UserInfoUtil.getName());
        conversation.setUserAvatar(UserInfoUtil.getAvatar());
        conversation.setOtherPartyName(dataList.get(position).getName());
        conversation.setOtherPartyAvatar(dataList.get(position).getUser_auth().getAvatar());
        // The conversation id joins the two ids with "@@", so user 42 and other party 7 give
        // "42@@7".
        conversation.setConversationId(conversation.getUserId() + "@@" + conversation.getOtherPartyId());
        Intent chatIntent = new Intent(getActivity(), MessageListActivity.class);
        chatIntent.putExtra("type",""+type);
        chatIntent.putExtra("IMConversation", conversation);
        startActivity(chatIntent);
    }

    /**
     * Guarded by isLoading, so it does nothing when no load-more is running, as in the
     * no-more-data branch.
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
        // Every resume starts a refresh, which resets to page 1 and reloads the list.
        refreshLayout.autoRefresh();
    }


}
