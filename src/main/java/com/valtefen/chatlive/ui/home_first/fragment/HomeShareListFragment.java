/*
 * Shows a paged feed of forum posts in a RecyclerView and picks the server endpoint from the
 * integer id passed to newIntent. initAction reads that id, registers with EventBus and builds the
 * adapter. initData and every later resume load page 1, the scroll listener asks for the next
 * page, and an "EVENT_START" event whose category string matches this id reloads page 1. Each
 * response becomes VideoItem or PicItem entries appended to mListItems, the list the adapter
 * displays. The fields page and isLoadingMore track what is being loaded, and each finished
 * request posts "finishRefresh" under the same EventBus tag.
 */
package com.valtefen.chatlive.ui.home_first.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.response.PopularDynamicResponse;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.ui.adapter.ShareHubAdapter;
import com.valtefen.chatlive.ui.fragment.BaseFragment;
import com.valtefen.chatlive.ui.videolist.model.BaseItem;
import com.valtefen.chatlive.ui.videolist.model.BottomItem;
import com.valtefen.chatlive.ui.videolist.model.PicItem;
import com.valtefen.chatlive.ui.videolist.model.VideoItem;
import com.valtefen.chatlive.ui.widget.shimmer.PaddingItemDecoration3;
import com.valtefen.chatlive.utils.CommonUtils;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.waynell.videolist.visibility.calculator.SingleListViewItemActiveCalculator;
import com.waynell.videolist.visibility.scroll.RecyclerViewItemPositionGetter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeShareListFragment extends BaseFragment {
    @BindView(R.id.sharehub_recycler)
    RecyclerView sharehub_recycler;
    /**
     * Bundle key under which newIntent stores the feed id and initAction reads it back.
     */
    public static String BUNDLE_GOODS_ID = "";

    private int screenWidth;

    private ShareHubAdapter myAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private int mScrollState;
    private SingleListViewItemActiveCalculator mCalculator;
    /**
     * The same list instance is handed to ShareHubAdapter, so the request callbacks change it in
     * place and then call notifyDataSetChanged instead of giving the adapter a new list.
     */
    private List<BaseItem> mListItems = new ArrayList<>();
    /**
     * One-based page number sent to the server. It is raised before a next-page request and
     * lowered again if that request fails.
     */
    private int page = 1;
    /**
     * Set when a next page is requested and cleared on a parsed success or a failed request.
     */
    private boolean isLoadingMore = false;
    /**
     * The first resume follows initData, which already requests page 1.
     */
    private boolean isFirstResume = true;

    /**
     * Chooses the endpoint in initShareHub (3001 popular, 3002 follow, 3003 doctor) and decides
     * which refresh categories this fragment answers to.
     */
    public int shareFragmentId = 0;

    /**
     * The id goes into the arguments bundle rather than a field, so it is still there when the
     * fragment is recreated and initAction reads it.
     */
    public static HomeShareListFragment newIntent(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_GOODS_ID, id);
        HomeShareListFragment shareListFragment = new HomeShareListFragment();
        shareListFragment.setArguments(bundle);
        return shareListFragment;
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_list_sharehub;
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected void initAction() {
        // Uses 0 when the argument is missing.
        shareFragmentId = getArguments().getInt(BUNDLE_GOODS_ID, 0);
        Log.e("==>HomeFragmentId", shareFragmentId + "");
        // This registration lets refresh receive "EVENT_START" posts, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Must be set before initAdapter, which passes the width to the adapter.
        screenWidth = CommonUtils.getScreenWidth(getActivity());
        initAdapter();
    }

    @Override
    protected void initData() {
        page = 1;
        try {
            initShareHub();
        } catch (Exception e) {
            Log.e("==>HomeShareList", e.toString());
        }
        // The loading view shown here is hidden by hideLoading in the success callback.
        showLoading();
    }

    @Override
    protected void initEvent() {
        sharehub_recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = mLinearLayoutManager.getItemCount();
                // With 20 items, this fires once the last visible position reaches 18 or 19 while
                // scrolling down (dy > 0). isLoadingMore keeps further scroll events from starting
                // a second request while one is still pending.
                if ((lastItemPosition >= totalItemCount - 2) && dy > 0 && !isLoadingMore) {
                    isLoadingMore = true;
                    // Raised before the request so that it asks for the new page. onError rolls it
                    // back so the next scroll retries the same page.
                    page++;

                    try {
                        initShareHub();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Receives String posts tagged "EVENT_START" and reloads page 1 only for a matching category
     * and id pair, so "home_10002" reloads just the fragment with id 3002. The "finishRefresh"
     * strings that the request callbacks post under this tag match none of the branches and are
     * ignored.
     */
    @Subscriber(tag = "EVENT_START")
    public void refresh(String category_id) {
        Log.e("refresh", category_id);
        if (category_id.equals("home_10001") && shareFragmentId == 3001) {
            page = 1;
            initShareHub();
        } else if (category_id.equals("home_10002") && shareFragmentId == 3002) {
            page = 1;
            initShareHub();
        } else if (category_id.equals("home_10003") && shareFragmentId == 3003) {
            page = 1;
            initShareHub();
        } else if (category_id.equals("home_10004") && shareFragmentId == 3004) {
            page = 1;
            initShareHub();
        } else if (category_id.equals("community_30001") && shareFragmentId == 3001) {
            page = 1;
            initShareHub();
        } else if (category_id.equals("community_30002") && shareFragmentId == 3002) {
            page = 1;
            initShareHub();
        } else if (category_id.equals("community_30003") && shareFragmentId == 3003) {
            page = 1;
            initShareHub();
        }
    }


    private void initAdapter() {
        sharehub_recycler.setHasFixedSize(true);
        sharehub_recycler.addItemDecoration(new PaddingItemDecoration3(mContext));
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        myAdapter = new ShareHubAdapter(requireActivity(), mListItems, screenWidth, sharehub_recycler);
        // Pairs the adapter with a position getter over the same layout manager and RecyclerView.
        mCalculator = new SingleListViewItemActiveCalculator(myAdapter, new RecyclerViewItemPositionGetter(mLinearLayoutManager, sharehub_recycler));
        sharehub_recycler.setLayoutManager(mLinearLayoutManager);
        sharehub_recycler.setAdapter(myAdapter);
    }

    /**
     * Sends {"page": page} through OKHttpUtils.getRequest to the endpoint for shareFragmentId. The
     * callbacks then either merge the result into mListItems or roll back the paging state.
     */
    private void initShareHub() {
        String url = null;
        if (shareFragmentId == 3001) {
            url = "/app/Forum/popularDynamic";
        } else if (shareFragmentId == 3002) {
            url = "/app/Forum/followDynamic";
        } else if (shareFragmentId == 3003) {
            url = "/app/Forum/doctorDynamic";
        }

        String popularDynamicJson = "";
        try {
            popularDynamicJson = (new JsonBuilder())
                    .put("page", page)
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OKHttpUtils.getInstance().getRequest(url, popularDynamicJson, new RequestCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                EventBus.getDefault().post("finishRefresh", "EVENT_START");
                isLoadingMore = false;
                // If the first page fails, the empty state is shown. If a later page fails, the
                // page number is only stepped back.
                if (page == 1) {
                    showNotData();
                } else {
                    page--;
                }
            }

            @Override
            public void onSuccess(String tmlResponse) {
                EventBus.getDefault().post("finishRefresh", "EVENT_START");
                hideLoading();
                PopularDynamicResponse response = null;
                try {
                    response = JsonMananger.jsonToBean(tmlResponse, PopularDynamicResponse.class);
                    // isLoadingMore is cleared only after the response has parsed into
                    // PopularDynamicResponse.
                    isLoadingMore = false;
                    // A page-1 result replaces the current contents, which makes a refresh a full
                    // reload rather than an append.
                    if (page == 1) {
                        if (mListItems.size() > 0) {
                            mListItems.clear();
                        }
                    }

                    for (int i = 0; i < response.getList().size(); i++) {
                        // A post with at least one video entry becomes a VideoItem, and any other
                        // post becomes a PicItem.
                        if (response.getList().get(i).getVideo_list().size() > 0) {
                            mListItems.add(new VideoItem(response.getList().get(i)));
                        } else {
                            mListItems.add(new PicItem(response.getList().get(i)));
                        }
                    }
                    // An empty page marks the end of the feed with one BottomItem, but only when
                    // more than one item is already shown. Example: 10 posts are listed and page 3
                    // returns none, so a BottomItem becomes item 11. Another empty page adds
                    // nothing because the last item is already a BottomItem.
                    if (response.getList().size() == 0 && mListItems.size() > 1) {
                        if (!(mListItems.get(mListItems.size() - 1) instanceof BottomItem)) {
                            mListItems.add(new BottomItem());
                        }
                    }
                    myAdapter.notifyDataSetChanged();

                    // Shows the empty state when the list is still empty after merging the
                    // response.
                    if (mListItems.size() == 0) {
                        showNotData();
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cached profile-completion flag on every resume, including the first.
        UserInfoUtil.info_complete = UserInfoUtil.getInfoComplete();
        // Runs on every resume after the first and reloads from page 1, which replaces the list.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        page = 1;
        initShareHub();
        showLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops video playback in the adapter whenever the fragment leaves the foreground.
        myAdapter.videoStopped_();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initAction, so no more events reach this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
