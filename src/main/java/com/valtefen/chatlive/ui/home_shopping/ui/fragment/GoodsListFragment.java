/*
 * Loads one category's goods into a two-column grid, page by page, from the goods list endpoint,
 * and opens the detail screen when an item is tapped. initAction reads the category id and builds
 * the adapter and layout manager that the request callbacks and the scroll listener later use.
 * page and isLoadingMore are shared by the scroll listener, the EventBus refresh handler and the
 * request callbacks: a response for page 1 replaces the list, and any higher page appends to it.
 * The fragment registers on EventBus in onCreate and unregisters in onDestroy.
 */
package com.valtefen.chatlive.ui.home_shopping.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.model.GoodsSimpleDTO;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.utils.NLog;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.ui.adapter.BaseRecyclerViewAdapter;
import com.valtefen.chatlive.ui.adapter.HomeShoppingListAdapter;
import com.valtefen.chatlive.ui.fragment.BaseFragment;
import com.valtefen.chatlive.ui.home_shopping.api.ShoppingApi;
import com.valtefen.chatlive.ui.home_shopping.activity.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GoodsListFragment extends BaseFragment {
    public static String BUNDLE_GOODS_ID = "";
    private boolean isLoadingMore = false;

    @BindView(R.id.shop_list_recycle)
    RecyclerView shop_list_recycle;

    HomeShoppingListAdapter listAdapter;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private int goodsId = 0;
    int page = 1;
    GridLayoutManager manager;
    List<GoodsSimpleDTO> goodsList = new ArrayList<>();

    /**
     * Builds an instance whose arguments carry the category id under BUNDLE_GOODS_ID; initAction
     * reads it back with 0 as the default.
     */
    public static GoodsListFragment newIntent(int goodsId) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_GOODS_ID, goodsId);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_list_goods;
    }

    @Override
    protected void initAction() {
        // getArguments() is not null-checked, so the fragment must be created through newIntent or
        // otherwise given arguments.
        goodsId = getArguments().getInt(BUNDLE_GOODS_ID, 0);
        NLog.e("==>goodsId",goodsId);
        initAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Reloads from page 1 only when the type is a "shop_<index>" refresh and the pager shows this
     * fragment; other fragments ignore the event.
     */
    @Subscriber(tag = "EVENT_START")
    public void refresh(String type) {
        NLog.e("==>type",type);
        if (type.startsWith("shop_") && getUserVisibleHint()){
            page=1;
            initGoodsList();
        }
    }

    @Override
    protected void initData() {
        initGoodsList();
    }

    @Override
    protected void initEvent() {
        shop_list_recycle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                // Loads more once the last visible position reaches the second-to-last item while
                // scrolling down; with 20 items, positions 18 and 19 trigger it, and a scroll with
                // dy <= 0 never does.
                if (lastVisibleItem >= manager.getItemCount() - 2 && dy > 0) {
                    // The flag stops repeated scroll callbacks from requesting the same page
                    // twice; it is cleared when the request succeeds or fails.
                    if (!isLoadingMore) {
                        isLoadingMore = true;
                        // The page number is advanced before the request, so initGoodsList sends
                        // the next page; onError steps it back if that load fails.
                        page++;
                        try {
                            initGoodsList();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void updateViews(boolean isVisibleToUser) {

    }

    private void initAdapter() {
        manager = new GridLayoutManager(requireContext(), 2);
        shop_list_recycle.setLayoutManager(manager);
        listAdapter = new HomeShoppingListAdapter(requireContext(),goodsList,R.layout.item_shopping_list);
        shop_list_recycle.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                //点击了商品list
                startActivity(new Intent(getActivity(),GoodsDetailActivity.class).putExtra("id",goodsList.get(position).getId()));
            }
        });
    }

    private void initGoodsList() {
        String unsignedParams = "";
        try {
            // If building the parameters throws, the request still goes out carrying the initial
            // value of unsignedParams.
            unsignedParams = new JsonBuilder().put("id", goodsId).put("page", page).put("types", "normal").put("name", "").build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        OKHttpUtils.getInstance().getRequest(ShoppingApi.SHOPPING_FRAGMENT_LIST, unsignedParams, new RequestCallback() {

            @Override
            public void onError(int errno, String errmsg) {
                NLog.e("==>获取到商品列表","onError: " + errmsg);
                if (isLoadingMore) {
                    isLoadingMore = false;
                    // Only a failed load-more rolls the page back, and the guard stops page from
                    // going below 1.
                    if (page > 1) page--;
                }
                // The same tag carries "finishRefresh" back to refresh(), which ignores it because
                // it only acts on "shop_" events.
                EventBus.getDefault().post("finishRefresh", "EVENT_START");
            }
            @Override
            public void onSuccess(String data) {
                NLog.e("==>获取到商品列表","onSuccess: " + data);
                // The event is posted before parsing, so the refresh indicator stops even if the
                // JSON later fails to parse.
                EventBus.getDefault().post("finishRefresh", "EVENT_START");
                try {
                    // A page-1 response, from the first load or from refresh(), drops the old
                    // items before the new batch is appended.
                    if (page == 1) {
                        if (goodsList.size() > 0) goodsList.clear();
                    }
                    // The flag is cleared on every success, including page-1 loads, so a refresh
                    // that finishes during a load-more also unblocks further scrolling.
                    isLoadingMore = false;
                    JSONObject obj = new JSONObject(data);
                    JSONArray listdata = obj.optJSONArray("listdata");
                    JSONObject mObj;
                    GoodsSimpleDTO goodsListDTO;
                    // A response without a listdata array adds nothing; on page 1 that leaves the
                    // list empty and shows the no-data view.
                    if (listdata != null) {
                        for (int i = 0; i < listdata.length(); i++) {
                            mObj = listdata.optJSONObject(i);
                            goodsListDTO = JsonMananger.jsonToBean(mObj.toString(),GoodsSimpleDTO.class);
                            goodsList.add(goodsListDTO);
                        }
                    }
                    Log.e("==>goodsList", goodsList.toString());
                    listAdapter.notifyDataSetChanged();
                    // The empty state is judged on the whole accumulated list, so an empty later
                    // page keeps the items already shown.
                    if (goodsList.size() == 0) {
                        shop_list_recycle.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                        showNotData();
                    } else {
                        shop_list_recycle.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                    }
                }catch (JSONException | HttpException e) {
                    e.printStackTrace();
                    // After a parse error, items added before the failure stay in the list, and
                    // the visibility of the no-data view is left unchanged.
                    listAdapter.notifyDataSetChanged();
                }
            }
        });
    }


}
