/*
 * Shows a paged list of live streams of one type, the type being the id passed to newIntent. Each
 * request posts page and type to the living list endpoint; page 1 replaces the list and later
 * pages append to it. Scrolling near the end asks for the next page while page is below
 * total_page. Every answer, good or bad, posts "finishRefresh" on the "EVENT_START" tag, and a
 * matching string on that tag restarts the list from page 1.
 */
package com.valtefen.chatlive.live.live.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.model.ComPreviewDTO;
import com.valtefen.chatlive.ui.adapter.HomeComPreviewAdapter;
import com.valtefen.chatlive.ui.fragment.BaseFragment;
import com.valtefen.chatlive.ui.home_community.HomeCommunityApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表页 (3004 胖友直播, 3005 专家直播): 分页请求正在直播的列表, 滑到底加载下一页;
 * 收到 "community_3000X" (X 为 id 的末位) 时从第一页刷新.
 */
public class FragmentLiveList extends BaseFragment {
    private static final String BUNDLE_LIVE_ID = "live_id";
    private int liveId;
    /**
     * page is the page last asked for; totalPage comes from each reply's total_page and caps
     * loading more.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * True while a next-page request is running, so scrolling does not start a second one and an
     * error knows to step page back.
     */
    private boolean isLoadingMore;
    private List<ComPreviewDTO> liveList = new ArrayList<>();
    private HomeComPreviewAdapter adapter;

    public static FragmentLiveList newIntent(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_LIVE_ID, id);
        FragmentLiveList fragment = new FragmentLiveList();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_live_list;
    }

    @Override
    protected void initAction() {
        liveId = getArguments().getInt(BUNDLE_LIVE_ID, 0);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        page = 1;
        getLiveList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.live_recycler);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeComPreviewAdapter(getActivity(), liveList, R.layout.item_community_preview);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads more only when scrolling down with the last two items in view; with 20
                // items, that is once item 18 is visible.
                if (dy > 0 && !isLoadingMore && page < totalPage
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 2) {
                    isLoadingMore = true;
                    page++;
                    getLiveList();
                }
            }
        });
        getLiveList();
    }

    @Subscriber(tag = "EVENT_START")
    public void refresh(String category_id) {
        // The expected string is "community_3000" plus the id's last digit: 3004 answers to
        // "community_30004" and 3005 to "community_30005". Any other string on this tag, such as
        // "finishRefresh", is ignored.
        if (category_id.equals("community_3000" + (liveId % 10))) {
            page = 1;
            getLiveList();
        }
    }

    private void getLiveList() {
        String params = "";
        try {
            params = new JsonBuilder().put("page", page).put("type", liveId).build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest(HomeCommunityApi.COMMUNITY_LIVING, params, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                isLoadingMore = false;
                EventBus.getDefault().post("finishRefresh", "EVENT_START");
                // Clearing here, rather than when the request is sent, keeps the old rows on
                // screen until the new first page arrives.
                if (page == 1) liveList.clear();
                try {
                    JSONObject object = new JSONObject(result);
                    // A reply without total_page counts as a single page, which stops loading
                    // more.
                    totalPage = object.optInt("total_page", 1);
                    JSONArray array = object.getJSONObject("list").optJSONArray("data");
                    for (int i = 0; array != null && i < array.length(); i++) {
                        liveList.add(new Gson().fromJson(array.getJSONObject(i).toString(), ComPreviewDTO.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
                if (liveList.isEmpty()) showNotData();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed next page steps page back, so the same page is asked for again on the
                // next scroll; for example, a failed page 3 leaves page at 2.
                if (isLoadingMore) page--;
                isLoadingMore = false;
                EventBus.getDefault().post("finishRefresh", "EVENT_START");
                // Only a failed first page shows the empty view; a failed later page keeps the
                // rows already shown.
                if (page == 1) showNotData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
