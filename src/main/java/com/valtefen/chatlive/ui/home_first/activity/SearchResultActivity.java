/*
 * Shows keyword search results in four tabs (doctors, dynamics, news, goods), each backed by its
 * own list and adapter and fetched from the server page by page. initView builds the adapters over
 * the field lists, and initData adds the tabs and runs the first search. getSearch picks a layout
 * manager and adapter for selectPosition, then calls getSearchData, which installs refresh and
 * load-more listeners bound to that tab. Each fetch method posts the keyword and page, closes the
 * refresh or load indicator according to isRefresh, parses the body with Gson, stores totalPage
 * and passes the rows to a setter. That setter appends them, or clears all four lists first when
 * page is 1, and ignores results for a tab that is no longer selected.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;
import com.valtefen.chatlive.ui.home_doctor.adapter.DoctorAdapter;
import com.valtefen.chatlive.ui.home_doctor.adapter.NewDynamicAdapter;
import com.valtefen.chatlive.ui.home_doctor.bean.DoctorListBean;
import com.valtefen.chatlive.ui.home_doctor.bean.DynamicListBean;
import com.valtefen.chatlive.ui.home_doctor.bean.NewPicBean;
import com.valtefen.chatlive.ui.home_doctor.bean.NewVideoBean;
import com.valtefen.chatlive.ui.home_first.adapter.GoodsAdapter;
import com.valtefen.chatlive.ui.home_first.adapter.NewsListAdapter;
import com.valtefen.chatlive.ui.home_first.bean.GoodsListBean;
import com.valtefen.chatlive.ui.home_first.bean.NewListBean;
import com.valtefen.chatlive.ui.videolist.model.BaseItem;
import com.valtefen.chatlive.ui.videolist.model.BottomItem;
import com.valtefen.chatlive.ui.home_first.activity.ArticleDetailsActivity;
import com.valtefen.chatlive.ui.home_shopping.activity.GoodsDetailActivity;
import com.valtefen.chatlive.ui.widget.shimmer.PaddingItemDecoration3;
import com.valtefen.chatlive.utils.CommonUtils;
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

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Keyword taken from the launching intent. The search button passes the edited text straight
     * to getSearch without updating this field.
     */
    private String name = "";
    /**
     * True when the current request came from pull-to-refresh and false for load-more. The
     * response and failure handlers use it to decide which indicator to close.
     */
    private boolean isRefresh = true;
    /**
     * Page number sent to the server, starting at 1. Refresh resets it to 1, load-more increments
     * it only while it is below totalPage, and every setter clears its lists when it is 1.
     */
    private int page = 1;
    /**
     * Page count from the most recent successful response, shared by all tabs. It stays 0 until
     * the first response arrives, so load-more before then takes the no-more-data branch.
     */
    private int totalPage;
    /**
     * Index of the selected tab, 0 to 3 in tabTitle order. getSearch uses it to choose the tab,
     * and each setter checks it so a late response for another tab is dropped.
     */
    private int selectPosition = 0;
    private List<String> tabTitle = new ArrayList<>();
    /**
     * Doctor rows held by doctorAdapter. The list is changed in place and never reassigned, so
     * notifyDataSetChanged reflects every change.
     */
    List<DoctorListBean.DataBeanX.ListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Rows for the dynamics tab: NewVideoBean or NewPicBean entries, possibly followed by one
     * BottomItem.
     */
    private List<BaseItem> mListItems = new ArrayList<>();
    private NewDynamicAdapter dynamicAdapter;
    private NewsListAdapter newsAdapter;
    private GoodsAdapter goodsAdapter;
    /**
     * News rows held by newsAdapter.
     */
    List<NewListBean.DataBean.ListBean.Data> dataList = new ArrayList<>();
    /**
     * Goods rows held by goodsAdapter and shown in a two-column grid.
     */
    private List<GoodsListBean.DataBean.PagedataBean.Data> listdataBeans = new ArrayList<>();
    private DoctorAdapter doctorAdapter;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private int screenWidth;
    /**
     * One decoration instance for the dynamics tab. It is removed before each add, so it is
     * applied only once.
     */
    private PaddingItemDecoration3 paddingDecoration;

    @Override
    public void initView() {
        // The launching intent must carry extras with a "name" string, because getExtras() is
        // dereferenced directly.
        name = getIntent().getExtras().getString("name");
        etSearch.setText(name);
        screenWidth = CommonUtils.getScreenWidth(this);

        // The order of these titles fixes tab positions 0 to 3, and every switch on selectPosition
        // or position depends on that order.
        tabTitle.add("医生");
        tabTitle.add("动态");
        tabTitle.add("资讯");
        tabTitle.add("商城");

        // getSearch replaces this manager with the one the selected tab needs.
        rvResult.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));

        // Each adapter wraps one field list, so a later clear or addAll followed by
        // notifyDataSetChanged updates what is shown.
        doctorAdapter = new DoctorAdapter(SearchResultActivity.this, dataBeans);

        // The dynamics adapter also receives the screen width and the RecyclerView itself.
        dynamicAdapter = new NewDynamicAdapter(this, mListItems, screenWidth, rvResult);
        newsAdapter = new NewsListAdapter(this, dataList);

        goodsAdapter = new GoodsAdapter(this, listdataBeans);
        paddingDecoration = new PaddingItemDecoration3(this);

    }

    @Override
    public void initData() {
        // Posted so the selection runs after the tab-adding loop below has finished; called now,
        // getTabAt would find no tab yet.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.getTabAt(selectPosition).select();
            }
        });
        for (String title : tabTitle) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        // Runs the first search with the intent keyword while selectPosition is still 0, so the
        // doctor tab loads first.
        getSearch(name);
    }

    /**
     * Sets the layout manager and adapter for the current tab and starts a search. Each call also
     * adds another tab listener, and the dynamics case re-adds the shared item decoration. Repeated
     * searches therefore stack listeners.
     */
    private void getSearch(final String name){
        // Applies the current tab immediately. The listener below repeats the same switch for
        // later tab changes.
        switch (selectPosition){
            case 0:
                rvResult.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
                getSearchData(name,0);
                rvResult.setAdapter(doctorAdapter);
                break;
            case 1:
                rvResult.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
                getSearchData(name,1);
                // Declares that content changes do not resize the RecyclerView itself.
                rvResult.setHasFixedSize(true);
                // Removing first keeps the shared decoration from being applied twice when this
                // tab is chosen again.
                rvResult.removeItemDecoration(paddingDecoration);
                rvResult.addItemDecoration(paddingDecoration);
                rvResult.setAdapter(dynamicAdapter);
                break;
            case 2:
                rvResult.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
                getSearchData(name,2);
                rvResult.setAdapter(newsAdapter);
                break;
            case 3:
                // Goods use a two-column grid; the other tabs use a vertical list.
                rvResult.setLayoutManager(new GridLayoutManager(SearchResultActivity.this,2));
                getSearchData(name,3);
                rvResult.setAdapter(goodsAdapter);
                break;
        }
        // The listener captures this call's name argument, so switching tabs searches again with
        // the same keyword.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // selectPosition is updated before the request starts, so the setter's guard
                // accepts the response for the new tab.
                selectPosition = tab.getPosition();
                switch (selectPosition){
                    case 0:
                        rvResult.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
                        getSearchData(name,0);
                        rvResult.setAdapter(doctorAdapter);
                        break;
                    case 1:
                        rvResult.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
                        getSearchData(name,1);
                        rvResult.setHasFixedSize(true);
                        rvResult.removeItemDecoration(paddingDecoration);
                        rvResult.addItemDecoration(paddingDecoration);
                        rvResult.setAdapter(dynamicAdapter);
                        break;
                    case 2:
                        rvResult.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
                        getSearchData(name,2);
                        rvResult.setAdapter(newsAdapter);
                        break;
                    case 3:
                        rvResult.setLayoutManager(new GridLayoutManager(SearchResultActivity.this,2));
                        getSearchData(name,3);
                        rvResult.setAdapter(goodsAdapter);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Replaces both refresh-layout listeners with ones bound to this keyword and tab, then calls
     * autoRefresh so page 1 is fetched. Later pulls and load-more gestures reuse these listeners
     * until the next call.
     */
    private void getSearchData(final String name, final int position) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, which makes the setter clear its lists instead of
                // appending.
                isRefresh = true;
                page = 1;
                switch (position) {
                    case 0:
                        getDoctorData(name);
                        break;
                    case 1:
                        getSearchDynamic(name);

                        break;
                    case 2:
                        getSearchNews(name);
                        break;
                    case 3:
                        getSearchMall(name);
                        break;
                }

                // Allows load-more again after a refresh.
                refreshlayout.setNoMoreData(false);

            }

        });
        // Starts a refresh, which runs the onRefresh listener set just above.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPage 3 and page 2, page becomes 3 and that page is requested.
                // With page 3, the else branch runs instead.
                if (page < totalPage) {
                    page++;
                    isRefresh = false;
                    switch (position) {
                        case 0:
                            getDoctorData(name);
                            break;
                        case 1:
                            getSearchDynamic(name);

                            break;
                        case 2:
                            getSearchNews(name);
                            break;
                        case 3:
                            getSearchMall(name);
                            break;
                    }

                } else {

                    // No request is sent here. The loading indicator is closed and a toast is
                    // shown.
                    refreshlayout.setNoMoreData(false);
                    finishLoad();
                    NToast.shortToast(SearchResultActivity.this, "暂无更多数据");
                }
            }
        });
    }

    /**
     * 医生
     */

    private void getDoctorData(String name) {
        // The request carries the keyword and the current page.
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", name);
        map.put("page", page);
        GetDataFromServer.getInstance(this)
                .getService()
                .getDoctorList(map)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

                        // The indicator is closed before the body is checked, so it stops even
                        // when the body is null or reports an error.
                        if (isRefresh) {
                            finishRefreshs();
                        } else {
                            finishLoad();
                        }
                        if (response.body() == null) {
                            return;
                        }
                        // The body is a fastjson JSONObject, and its toString JSON text is parsed
                        // by Gson into the bean.
                        DoctorListBean baseBean = new Gson().fromJson(response.body().toString(), DoctorListBean.class);

                        // Code 1 is handled as success. Any other code shows the server's msg in a
                        // toast and leaves the list as it was.
                        if (baseBean.getCode() == 1) {
                            totalPage = baseBean.getData().getTotal_page();


                            // An empty page shows the no-data view and skips setDoctorList, so
                            // earlier rows stay in the adapter while the list is hidden.
                            if (baseBean.getData().getList().getData().size() == 0) {
                                tvNoData.setVisibility(View.VISIBLE);
                                rvResult.setVisibility(View.GONE);

                            } else {
                                tvNoData.setVisibility(View.GONE);
                                rvResult.setVisibility(View.VISIBLE);
                                setDoctorList(baseBean.getData().getList().getData());
                            }
                        } else {
                            NToast.shortToast(SearchResultActivity.this, baseBean.getMsg());
                        }
                    }


                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        onSearchFailed();
                    }
                });
    }

    private void setDoctorList(List<DoctorListBean.DataBeanX.ListBean.DataBean> data) {
        // Drops the result if the user switched tabs while the request was in flight.
        if (selectPosition != 0) {
            return;
        }

        // Page 1 clears all four lists, not only the doctor list, so every other tab also starts
        // empty.
        if (page == 1) {
            dataList.clear();
            mListItems.clear();
            listdataBeans.clear();
            dataBeans.clear();

        }
        dataBeans.addAll(data);
        doctorAdapter.notifyDataSetChanged();

        // The click listener is set again on every page. The position indexes dataBeans, and the
        // id is sent as a string.
        doctorAdapter.setOnDoctorItemClickListener(new DoctorAdapter.OnDoctorItemClickListener() {
            @Override
            public void onDoctorItemClick(int position) {
                startActivity(new Intent(SearchResultActivity.this, DoctorDetailActivity.class)
                        .putExtra("USER_ID", "" + dataBeans.get(position).getId()));
            }
        });

    }


    private void getSearchDynamic(final String name) {
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("keyword", name);
        postMap.put("page", page);

        GetDataFromServer.getInstance(this)
                .getService()
                .getDynamic(postMap)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

                        if (isRefresh) {
                            finishRefreshs();
                        } else {
                            finishLoad();
                        }
                        if (response.body() == null) {
                            return;
                        }
                        DynamicListBean baseBean = new Gson().fromJson(response.body().toString(), DynamicListBean.class);
                        // Code 1 shows the list even for an empty page, which setDynamicData
                        // handles. Code 0 shows the no-data view, and any other code shows msg.
                        if (baseBean.getCode() == 1) {
                            totalPage = baseBean.getData().getTotal_page();
                            tvNoData.setVisibility(View.GONE);
                            rvResult.setVisibility(View.VISIBLE);
                            setDynamicData(baseBean.getData().getList());
                        } else if (baseBean.getCode() == 0) {
                            tvNoData.setVisibility(View.VISIBLE);
                            rvResult.setVisibility(View.GONE);
                        } else {
                            NToast.shortToast(SearchResultActivity.this, baseBean.getMsg());
                        }
                    }


                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        onSearchFailed();
                    }
                });
    }

    private void setDynamicData(List<DynamicListBean.DataBean.ListBean> list) {
        if (selectPosition != 1) {
            return;
        }
        if (page == 1) {
            dataBeans.clear();
            dataList.clear();
            listdataBeans.clear();
            if (mListItems.size() > 0) {
                mListItems.clear();
            }
        }
        for (int i = 0; i < list.size(); i++) {
            // A post with at least one video becomes a NewVideoBean; every other post becomes a
            // NewPicBean.
            if (list.get(i).getVideo_list().size() > 0) {
                mListItems.add(new NewVideoBean(list.get(i)));
            } else {
                mListItems.add(new NewPicBean(list.get(i)));
            }
        }
        // An empty page appends one BottomItem when more than one item is shown and the last is
        // not already a BottomItem. For example, 5 items plus an empty page gives 6 items, and a
        // second empty page adds nothing.
        if (list.size() == 0) {
            if (mListItems.size() > 1 && !(mListItems.get(mListItems.size() - 1) instanceof BottomItem)) {
                mListItems.add(new BottomItem());
            }
        }
        dynamicAdapter.notifyDataSetChanged();
    }
    /**
     * 资讯
     */
    private void getSearchNews(final String name) {
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("keyword", name);
        postMap.put("page", page);

        GetDataFromServer.getInstance(this)
                .getService()
                .getArticle(postMap)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

                        if (isRefresh) {
                            finishRefreshs();
                        } else {
                            finishLoad();
                        }
                        if (response.body() == null) {
                            return;
                        }
                        NewListBean baseBean = new Gson().fromJson(response.body().toString(), NewListBean.class);

                        if (baseBean.getCode() == 1) {
                            // The news response reports its page count as total_page, like the
                            // doctor response.
                            totalPage = baseBean.getData().getTotal_page();
                            if (baseBean.getData().getList().getData().size() == 0) {
                                tvNoData.setVisibility(View.VISIBLE);
                                rvResult.setVisibility(View.GONE);

                            } else {
                                tvNoData.setVisibility(View.GONE);
                                rvResult.setVisibility(View.VISIBLE);
                                setNewsData(baseBean.getData().getList().getData());
                            }
                        } else {
                            NToast.shortToast(SearchResultActivity.this, baseBean.getMsg());
                        }
                    }


                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        onSearchFailed();
                    }
                });
    }

    private void setNewsData(List<NewListBean.DataBean.ListBean.Data> data) {
        if (selectPosition != 2) {
            return;
        }

        if (page == 1) {
            dataBeans.clear();
            mListItems.clear();
            listdataBeans.clear();
            dataList.clear();
        }
        dataList.addAll(data);
        newsAdapter.notifyDataSetChanged();

        // The article id is passed to the detail screen as a string under "id".
        newsAdapter.setOnNewsItemClickListener(new NewsListAdapter.OnNewsItemClickListener() {
            @Override
            public void onNewsItemClick(int position) {
                startActivity(new Intent(SearchResultActivity.this, ArticleDetailsActivity.class)
                        .putExtra("id", "" + dataList.get(position).getId()));
            }
        });
    }

    /**
     * 商城
     */
    private void getSearchMall(final String name) {
        // The goods request sends the keyword as "name" rather than "keyword", together with fixed
        // "id" and "types" values.
        final HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("id", -1);
        postMap.put("name", name);
        postMap.put("types", "normal");
        postMap.put("page", page);
        GetDataFromServer.getInstance(this)
                .getService()
                .getGoodsList(postMap)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (isRefresh) {
                            finishRefreshs();
                        } else {
                            finishLoad();
                        }
                        if (response.body() == null) {
                            return;
                        }
                        GoodsListBean baseBean = new Gson().fromJson(response.body().toString(), GoodsListBean.class);
                        if (baseBean.getCode() == 1) {
                            // The goods response reports its page count as last_page inside
                            // pagedata, which is then used the same way as total_page.
                            totalPage = baseBean.getData().getPagedata().getLast_page();
                            if (baseBean.getData().getPagedata().getData().size() != 0) {
                                tvNoData.setVisibility(View.GONE);
                                rvResult.setVisibility(View.VISIBLE);
                                setGoodsData(baseBean.getData().getPagedata().getData());
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                                rvResult.setVisibility(View.GONE);
                            }
                        } else {
                            NToast.shortToast(SearchResultActivity.this, baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        onSearchFailed();
                    }
                });
    }

    private void setGoodsData(final List<GoodsListBean.DataBean.PagedataBean.Data> data) {
        if (selectPosition != 3) {
            return;
        }
        if (page == 1) {
            dataList.clear();
            dataBeans.clear();
            mListItems.clear();
            listdataBeans.clear();
        }
        listdataBeans.addAll(data);
        goodsAdapter.notifyDataSetChanged();
        goodsAdapter.setOnGoodsItemClickListener(new GoodsAdapter.OnGoodsItemClickListener() {
            @Override
            public void onGoodsItemClick(int position) {
                // The goods_id is passed as the bean returns it, without converting it to a
                // string.
                startActivity(new Intent(SearchResultActivity.this, GoodsDetailActivity.class)
                        .putExtra("id", listdataBeans.get(position).getGoods_id()));
            }
        });
    }

    /**
     * Listeners are installed instead in getSearch, getSearchData and the setters.
     */
    @Override
    public void initListener() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_search_result;
    }


    /**
     * Back closes the screen. Clear only empties the field and does not search again. Search runs
     * getSearch with the trimmed text for the current tab.
     */
    @OnClick({R.id.ivBack, R.id.ivClear, R.id.tvSearch})
    public void onClick(View view) {
        String text = etSearch.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivClear:
                etSearch.getText().clear();
                break;
            case R.id.tvSearch:
                getSearch(text);
                break;
        }
    }

    /**
     * finishLoadMore is called only while loading is active, so a refresh-driven response does not
     * touch the load-more state.
     */
    private void finishLoad() {
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * finishRefresh is called only while a refresh is active.
     */
    private void finishRefreshs() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Closes whichever indicator this request started and shows a toast; the lists are left
     * unchanged.
     */
    private void onSearchFailed() {
        if (isRefresh) {
            finishRefreshs();
        } else {
            finishLoad();
        }
        NToast.shortToast(SearchResultActivity.this, "网络请求失败");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the current refresh listener each time the screen resumes, which reloads page 1 of
        // the selected tab.
        refreshLayout.autoRefresh();
    }
}
