/*
 * Shows a two-level category browser over a paged article list. initData fetches the top-level
 * categories. setNewsData turns each one into a tab, fills the horizontal sub-category row through
 * setNewsTitle, and loads articles for the first sub-category. getArticle binds the refresh and
 * load-more listeners to one category id and then starts a refresh. getArticleData requests one
 * page, and setArticleData either replaces or extends dataList. The page, totalPage and isRefresh
 * fields are shared between these listeners and the network callbacks; each callback reads
 * isRefresh when its reply arrives to decide which spinner to stop.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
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
import com.valtefen.chatlive.ui.home_first.adapter.BaoDianAdapter;
import com.valtefen.chatlive.ui.home_first.adapter.KnowledgeAdapter;
import com.valtefen.chatlive.ui.home_first.bean.NewListBean;
import com.valtefen.chatlive.ui.home_first.bean.WeightCategoryBean;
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

public class BaodianActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.rvArticle)
    RecyclerView rvArticle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private List<String> titleList = new ArrayList<>();
    /**
     * Index of the selected top-level tab. onTabSelected sets it and uses it to pick that tab's
     * sub-category list.
     */
    private int selectPosition = 0;

    /**
     * True while the pending request comes from pull-to-refresh and false for load-more. Both
     * getArticleData callbacks read it to stop the matching spinner.
     */
    private boolean isRefresh = true;
    /**
     * Page number of the current request, starting at 1. setArticleData clears dataList only when
     * it is 1.
     */
    private int page = 1;
    /**
     * Taken from the last successful reply. While it is still 0, the check page < totalPage fails,
     * so load-more requests nothing.
     */
    private int totalPage;
    private BaoDianAdapter adapter;
    /**
     * Sub-categories of the selected tab. This same list object is given to each BaoDianAdapter,
     * and item taps look ids up in it by position.
     */
    List<WeightCategoryBean.DataBean.ListBean.TwoListBean> twoListBeans = new ArrayList<>();
    private KnowledgeAdapter articleAdapter;
    /**
     * Backing list of KnowledgeAdapter. It is only cleared and refilled in place, never
     * reassigned, so the adapter and the click handler keep reading the same object.
     */
    private List<NewListBean.DataBean.ListBean.Data> dataList = new ArrayList<>();

    //选中的分类的一级位置
    private int selectIndex = 1;
    @Override
    public int intiLayout() {
        return R.layout.activity_baodian;
    }

    @Override
    public void initView() {
        tvTitle.setText("发现新知");
        rvArticle.setLayoutManager(new LinearLayoutManager(this));
        articleAdapter=new KnowledgeAdapter(this,dataList);
        rvArticle.setAdapter(articleAdapter);
        articleAdapter.setOnArticleItemClickListener(new KnowledgeAdapter.OnArticleItemClickListener() {
            @Override
            public void onArticleItemClick(int position) {
                // The article id goes out as a String extra under "id", built by concatenation;
                // for example, id 42 becomes "42".
                startActivity(new Intent(BaodianActivity.this, ArticleDetailsActivity.class).putExtra("id",""+dataList.get(position).getId()));
            }
        });
    }

    @Override
    public void initData() {
        getNewsCategory();
    }

    @Override
    public void initListener() {

    }

    /**
     * A successful reply is parsed by turning the fastjson JSONObject back into text and reading
     * it with Gson. Code 1 means success, and any other code shows the server's msg. A null body
     * or a network failure does nothing, so no tabs appear.
     */
    private void getNewsCategory() {
        GetDataFromServer.getInstance(this).getService()
                .getNewCategory().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                WeightCategoryBean manageBean = new Gson().fromJson(response.body().toString(), WeightCategoryBean.class);
                if (manageBean.getCode() == 1) {
                    setNewsData(manageBean.getData().getList());
                } else {
                    NToast.shortToast(BaodianActivity.this, manageBean.getMsg());
                }

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * Reads list.get(0) and that category's first sub-category, so it expects at least one
     * category with at least one sub-category. Tabs are added in list order, so tab position i
     * maps to list index i, and onTabSelected relies on that.
     */
    private void setNewsData(List<WeightCategoryBean.DataBean.ListBean> list) {
        titleList.clear();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i).getName();
            titleList.add(s);
        }
        for (String title : titleList) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // The first category is shown and loaded explicitly, because the listener below is not
        // attached yet when the first tab becomes selected.
        setNewsTitle(list.get(0).getTwoList());
        getArticle(list.get(0).getTwoList().get(0).getId());
        // Attached after the tabs exist, so the automatic selection of the first added tab does
        // not reach it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting tab 2, for example, rebuilds the row from list.get(2).getTwoList() and
                // loads articles for the first entry in that list.
                selectPosition = tab.getPosition();
                setNewsTitle(list.get(selectPosition).getTwoList());
                getArticle(list.get(selectPosition).getTwoList().get(0).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //获取文章
    private void getArticle(int id) {
        // Each call replaces the previous listeners, so refresh and load-more always use the id
        // captured here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and marks the request as a refresh, so the reply
                // replaces dataList instead of being appended.
                page = 1;
                isRefresh = true;
                getArticleData(page, id);
                refreshLayout.setNoMoreData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3 and page 2, page 3 is requested. With page already at 3,
                // nothing is sent, the load spinner is stopped and a toast is shown.
                if (page < totalPage) {
                    page++;
                    isRefresh = false;
                   getArticleData(page,id);
                } else {
                    refreshLayout.setNoMoreData(false);
                    finishLoad();
                    NToast.shortToast(BaodianActivity.this, "暂无更多数据");
                }
            }
        });
        // Starts the refresh animation, which calls the onRefresh listener set above and so loads
        // page 1 for this id.
        refreshLayout.autoRefresh();
    }
    /**
     * Sends the category id and page as a map. Both callbacks stop the active spinner before
     * anything else, so the spinner also ends on a null body or a failure.
     */
    private void getArticleData(int page, int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryid",id);
        map.put("page",page);
        GetDataFromServer.getInstance(this).getService()
                .getArticle(map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (isRefresh){
                    finishRefreh();
                }else {
                    finishLoad();
                }
                if (response.body() == null) {
                    return;
                }
                NewListBean manageBean = new Gson().fromJson(response.body().toString(), NewListBean.class);
                if (manageBean.getCode() == 1) {
                    // totalPage is refreshed from every successful reply, so load-more always uses
                    // the latest server count.
                    totalPage=manageBean.getData().getTotal_page();
                    // A page with no items hides the list and shows the no-data text; otherwise
                    // the items go to setArticleData.
                    if (manageBean.getData().getList().getData().size()==0){
                        tvNoData.setVisibility(View.VISIBLE);
                        rvArticle.setVisibility(View.GONE);
                    }else{
                        tvNoData.setVisibility(View.GONE);
                        rvArticle.setVisibility(View.VISIBLE);
                        setArticleData(manageBean.getData().getList().getData());
                    }
                } else {
                    NToast.shortToast(BaodianActivity.this, manageBean.getMsg());
                }

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                if (isRefresh){
                    finishRefreh();
                }else {
                    finishLoad();
                }
            }
        });
    }

    /**
     * Page 1 replaces the list and later pages append to it; for example, 10 items from page 1
     * followed by 10 from page 2 give 20 rows.
     */
    private void setArticleData(List<NewListBean.DataBean.ListBean.Data> list) {
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(list);
        articleAdapter.notifyDataSetChanged();
    }

    /**
     * Refills twoListBeans in place, then builds a new horizontal layout manager and a new
     * BaoDianAdapter each time, so any selection held by the previous adapter is dropped.
     */
    private void setNewsTitle(List<WeightCategoryBean.DataBean.ListBean.TwoListBean> list) {
        if (twoListBeans != null) {
            twoListBeans.clear();
        }
        twoListBeans.addAll(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCategory.setLayoutManager(linearLayoutManager);
        adapter = new BaoDianAdapter(this, twoListBeans);
        rvCategory.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnCategoryItemClickListener(new BaoDianAdapter.OnCategoryItemClickListener() {
            @Override
            public void onTitleItemClick(int position) {
                // Highlights the tapped sub-category before its articles load.
                adapter.selectPosition(position);
                adapter.notifyDataSetChanged();
                // Clearing here empties the list right away, and the adapter is told at once.
                dataList.clear();
                articleAdapter.notifyDataSetChanged();
                // getArticle rebinds both listeners to the tapped sub-category's id and refreshes
                // from page 1.
                getArticle(twoListBeans.get(position).getId());
            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts another refresh through whichever onRefresh listener is currently
        // bound, reloading page 1 of the last chosen category.
        refreshLayout.autoRefresh();
    }

    /**
     * Finishes only while a load is running, so calling it when idle does nothing; the load-more
     * branch and the network callbacks both rely on this.
     */
    public void finishLoad() {
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Same guard as finishLoad, but for the pull-to-refresh spinner.
     */
    private void finishRefreh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }
}
