/*
 * Shows a paged list of chat tasks in a RecyclerView, loaded from "app/task/chatTaskList" one page
 * number at a time. page is the page being requested and pageSize holds the total page count from
 * the last response. The scroll listener uses both to load the next page near the end of the list,
 * with isLoadingMore blocking overlapping loads. initData, updateViews, taskList and successful
 * task requests all set page back to 1, so the next response replaces mList instead of adding to
 * it. Tapping an item claims the task through getChatTask, but only when the task belongs to
 * someone other than the current user.
 */
package com.valtefen.chatlive.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.valtefen.chatlive.ActivityUtils;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.live.live.common.widget.gift.utils.ClickUtil;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.response.ChatTaskListResponse;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.server.widget.LoadDialog;
import com.valtefen.chatlive.ui.activity.TaskLobbyActivity;
import com.valtefen.chatlive.ui.adapter.TaskAdapter;
import com.valtefen.chatlive.ui.widget.shimmer.PaddingItemDecoration3;
import com.valtefen.chatlive.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class TaskFragment extends BaseFragment{
    private LinearLayoutManager mLinearLayoutManager;

    @BindView(R.id.task_shimmer_recycler_view)
    RecyclerView shimmerRecycler;

    private TaskAdapter taskAdapter;
    /**
     * Total page count from the last response. It starts at 1, so load-more stays off until a
     * response reports more pages.
     */
    private int pageSize = 1;
    /**
     * Current 1-based page. A value of 1 makes the next successful response replace the list
     * rather than append to it.
     */
    private int page = 1;
    /**
     * Current user's id, read once in onCreate and compared as a string with each task's
     * prom_custom_uid.
     */
    private String mi_tencentId;
    /**
     * Holds every loaded page in order. The adapter is handed this same list after each load.
     */
    private List<ChatTaskListResponse.ListBean> mList = new ArrayList<>();
    /**
     * Set before a load-more request and cleared on success, error or parse failure, so only one
     * page request runs from scrolling at a time.
     */
    private boolean isLoadingMore = false;

    private TaskLobbyActivity taskLobbyActivity;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mContext = getActivity();
        super.onCreate(savedInstanceState);
        if(getActivity() instanceof TaskLobbyActivity){
            taskLobbyActivity = (TaskLobbyActivity)getActivity();
        }
        mi_tencentId = UserInfoUtil.getMiTencentId();
    }

    @Override
    protected void initAction() {
        shimmerRecycler.addItemDecoration(new PaddingItemDecoration3(mContext));
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        shimmerRecycler.setLayoutManager(mLinearLayoutManager);
        taskAdapter = new TaskAdapter(mContext);
        shimmerRecycler.setAdapter(taskAdapter);

    }

    @Override
    protected void initEvent() {
        taskAdapter.setOnItemClickListener(new TaskAdapter.MyItemClickListener() {
            @Override
            public void onItemClickPP(View view,String wid, int position) {
                // The uid is turned into a string so it can be compared with the stored
                // current-user id.
                String tencentId = String.valueOf(mList.get(position).getProm_custom_uid());
                // If the current user owns the task and the tapped user is someone else, the user
                // home opens with the task id and type. Otherwise the plain user home opens.
                if(mi_tencentId.equals(tencentId)&&!wid.equals(mi_tencentId)){
                    ActivityUtils.startUserHome2(mContext, wid, String.valueOf(mList.get(position).getTask_id()), mList.get(position).getTask_type());
                }else{
                    ActivityUtils.startUserHome(mContext, wid);
                }

                getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            }

            @Override
            public void onItClick(View view, int position) {
                String tencentId = String.valueOf(mList.get(position).getProm_custom_uid());
                // The user can claim only tasks that someone else owns; taps on their own tasks do
                // nothing.
                if(!mi_tencentId.equals(tencentId)){
                    getChatTask(mList.get(position).getTask_id());
                }
            }
        });

        shimmerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load-more runs only while pages remain. For example, with pageSize 3 and page 2
                // the next scroll loads page 3, and at page 3 it stops.
                if (pageSize > page) {
                    //获取最后一个可见view的位置
                    int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                    //获取item总数
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    //判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItemPosition >= totalItemCount - 4 && dy > 0) {
                        //加载更多功能代码
                        if(!isLoadingMore){
                            isLoadingMore = true;
                            // page is advanced before the request, and stepped back if the
                            // request fails.
                            ++page;
                            chatTaskList();
                        }
                    }
                }
            }
        });
    }

    /**
     * Claims a task by task_id while a blocking loading dialog shows. On success the list reloads
     * from page 1.
     */
    private void getChatTask(int task_id) {
        String param = "";
        try {
            // If building the JSON throws, the exception is ignored and the request still goes out
            // with the starting param.
            param = new JsonBuilder().put("task_id", task_id).build();
        } catch (JSONException e) {
        }
        LoadDialog.show(getActivity());
        OKHttpUtils.getInstance().getRequest("app/task/getChatTask", param, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
                LoadDialog.dismiss(getActivity());
            }

            @Override
            public void onSuccess(String data) {
                LoadDialog.dismiss(getActivity());
                // Sets page back to 1 so the reloaded first page replaces the whole list.
                page = 1;
                chatTaskList();
            }
        });
    }

    private boolean canClick() {
        return ClickUtil.canClick();
    }



    @Override
    protected void initData() {
        super.initData();
        // The first page request is sent before the loading view appears. hideLoading in either
        // callback then removes it.
        page = 1;
        chatTaskList();
        showLoading();
    }

    @Override
    protected void updateViews(boolean isRefreshing) {
        // The loading view appears only when this is not a refresh, and the list always reloads
        // from page 1.
        if (!isRefreshing) {
            showLoading();
        }
        page = 1;
        chatTaskList();
    }

    /**
     * Public entry point that reloads the list from the first page.
     */
    public void taskList() {
        page = 1;
        chatTaskList();
    }

    /**
     * Cancels a task by task_id. On success it reloads from page 1; on error it only shows the
     * message.
     */
    private void cancelChatTask(int task_id){
        String param = "";
        try {
            param = new JsonBuilder().put("task_id", task_id).build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/chat/cancelChatTask", param, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext,msg);
            }

            @Override
            public void onSuccess(String data) {
                page = 1;
                chatTaskList();
            }
        });
    }

    /**
     * Requests the current page. Page 1 replaces mList, later pages are appended, and the adapter
     * is refreshed with the combined list.
     */
    private void chatTaskList() {
        String param = "";
        try {
            param = new JsonBuilder().put("page", page).build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/task/chatTaskList", param, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                // If the first page fails, the empty state shows. If a later page fails, page
                // steps back so the next scroll asks for it again; for example, a failed page 3
                // sets page to 2.
                if(page==1){
                    showNotData();
                }else{
                    --page;
                }
                isLoadingMore = false;
            }

            @Override
            public void onSuccess(String data) {
                hideLoading();
                try{
                    ChatTaskListResponse response = JsonMananger.jsonToBean(data, ChatTaskListResponse.class);
                    // Stores the server's total page count, which the scroll listener checks
                    // before loading more.
                    pageSize = response.getTotal_page();
                    // The load-more guard is cleared here on a parsed success, and also after
                    // onError or a parse failure.
                    isLoadingMore = false;
                    finishRefresh();
                    // Only a first-page response clears the old items; every other page is added
                    // after what is already loaded.
                    if(page == 1){
                        if(mList.size()>0){
                            mList.clear();
                        }
                    }
                    mList.addAll(response.getList());
                    taskAdapter.setCards(mList);
                    taskAdapter.notifyDataSetChanged();
                    // The empty state shows only when no items are loaded at all, not when an
                    // appended page comes back empty.
                    if(mList.size()==0){
                        showNotData();
                    }
                }catch (HttpException e){
                    e.printStackTrace();
                    if (page == 1) {
                        showNotData();
                    } else {
                        --page;
                    }
                    isLoadingMore = false;
                }
            }
        });
    }

}
