/*
 * Shows an encyclopedia screen made of a rotating image banner, a three-column category grid and a
 * paged article list loaded from the server, with keyword search. initView sets up the adapters
 * and the search key. initData starts the banner and category requests and installs the refresh
 * and load-more listeners, both of which call getArticleData. The fields keyWord, id and page are
 * shared state: search and category clicks set the first two and call autoRefresh, which resets
 * page to 1, while load-more raises page up to totalPage. Each successful article response
 * replaces dataList on page 1 and appends to it otherwise.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_first.adapter.ArticleAdapter;
import com.valtefen.chatlive.ui.home_first.adapter.WeightAdapter;
import com.valtefen.chatlive.ui.home_first.bean.CategoryBean;
import com.valtefen.chatlive.ui.home_first.bean.NewListBean;
import com.valtefen.chatlive.ui.home_first.bean.PictureBean;
import com.valtefen.chatlive.ui.widget.exchange.DashPointView;
import com.valtefen.chatlive.ui.widget.shimmer.EmptyLayout;
import com.valtefen.chatlive.utils.CommonUtils;
import com.valtefen.video_shooting.otherCutVideo.UIUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.ScaleInTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 百科
 */
public class EncyclopediaActivity extends BaseActivity implements HolderCreator , EmptyLayout.OnRetryListener{

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    DashPointView indicator;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.tvHot)
    TextView tvHot;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvEncyclopedia)
    RecyclerView rvEncyclopedia;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    EmptyLayout empty_layout;

    /**
     * Adapter for the category grid; it holds listBeans itself, so the list is changed in place
     * and then notified, never replaced.
     */
    private WeightAdapter adapter;
    private ArticleAdapter articleAdapter;
    /**
     * Image sources for the banner, rebuilt from scratch on each banner response.
     */
    private List<String> bannerList = new ArrayList<>();
    private List<CategoryBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Last search text; it is sent with every article request, including load-more and refreshes
     * started by a category click.
     */
    private String keyWord = "";
    /**
     * Selected category id as a string, empty until a category is clicked; like keyWord it stays
     * in effect for later searches.
     */
    private String id = "";
    /**
     * Read by the article callback when the response arrives, to decide whether to end a refresh
     * or a load-more.
     */
    private boolean isRefresh = true;
    /**
     * One-based article page: refresh resets it to 1, load-more raises it, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * Page count from the last successful article response; it is 0 until then, so a load-more
     * before any response shows the no-more toast.
     */
    private int totalPage;
    /**
     * Backing list for articleAdapter, cleared only when a page-1 response arrives.
     */
    List<NewListBean.DataBean.ListBean.Data> dataList = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("减重百科");
        //滚动的点显示颜色
        indicator.setPointSelectColor(ContextCompat.getColor(this, R.color.color_29CCDD));
        //分类列表
        rvCategory.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new WeightAdapter(this, listBeans);
        rvCategory.setAdapter(adapter);
        //文章列表
        rvEncyclopedia.setLayoutManager(new LinearLayoutManager(this));
        articleAdapter = new ArticleAdapter(this, dataList);
        rvEncyclopedia.setAdapter(articleAdapter);
        // Only the IME search action is consumed; other actions return false. keyWord is assigned
        // before the emptiness check, so an empty search shows a toast but still leaves an empty
        // keyword for the next refresh. A non-empty one becomes the header label, and autoRefresh
        // runs the refresh listener, which requests page 1 with it.
        etName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord = etName.getText().toString();
                //隐藏键盘
                CommonUtils.hideSoftInput(this);
                if (TextUtils.isEmpty(keyWord)){
                    NToast.shortToast(this, "请输入搜索内容");
                }else {
                    tvHot.setText(keyWord);
                    refreshLayout.autoRefresh();
                }
                return true;
            }
            return false;
        });
    }

    private void getCategory() {
        // A null body or a code other than 1 leaves the grid unchanged, and a network failure is
        // ignored.
        GetDataFromServer.getInstance(this).getService().getCategory(23).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) return;
                // The body is turned into a string and parsed again with Gson into CategoryBean.
                CategoryBean categoryBean = new Gson().fromJson(response.body().toString(), CategoryBean.class);
                if (categoryBean.getCode() == 1) {
                    setCategory(categoryBean.getData().getList());
                } else {
                    NToast.shortToast(EncyclopediaActivity.this, categoryBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {}
        });
    }

    private void setCategory(List<CategoryBean.DataBean.ListBean> list) {
        if (listBeans != null) listBeans.clear();
        listBeans.addAll(list);
        adapter.notifyDataSetChanged();

        // The listener is installed again on each response and reads listBeans when clicked, so
        // the position always maps to the current list.
        adapter.setOnCategoryItemClickListener(position -> {
            id = "" + listBeans.get(position).getId();
            tvHot.setText(listBeans.get(position).getName());
            refreshLayout.autoRefresh();
        });
    }

    /**
     * Sends keyword, page and categoryid. For example, after a search page is 1 and the list is
     * cleared and refilled; a load-more with page 2 of totalPage 3 appends.
     */
    private void getArticleData(String keyWord) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyWord);
        map.put("page", page);
        map.put("categoryid", id);
        GetDataFromServer.getInstance(this).getService().getArticle(map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Any response, even one with a null body, hides the empty layout, clearing an
                // earlier error state.
                hideLoading();
                // The refresh or load is ended before the body check, so the indicator stops even
                // when the body is null.
                if (isRefresh) finishRefreshs();
                else finishLoad();
                if (response.body() == null) return;
                NewListBean newListBean = new Gson().fromJson(response.body().toString(), NewListBean.class);
                if (newListBean.getCode() == 1) {
                    // totalPage is updated only when the code is 1.
                    totalPage = newListBean.getData().getTotal_page();
                    // An empty page shows the no-data text and hides the list even during
                    // load-more; dataList keeps its earlier items.
                    if (newListBean.getData().getList().getData().size() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                        rvEncyclopedia.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                        rvEncyclopedia.setVisibility(View.VISIBLE);
                        setArticleData(newListBean.getData().getList().getData());
                    }
                } else {
                    NToast.shortToast(EncyclopediaActivity.this, newListBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // Failure switches the empty layout to its error state, and ends the refresh or load
                // so that its retry can refresh again.
                if (isRefresh) finishRefreshs();
                else {
                    finishLoad();
                    // Undoes the increment from the load-more listener. For example, page 2 fails,
                    // page returns to 1, and the next load-more asks for page 2 again.
                    page = page - 1;
                }
                showNotData();
            }
        });
    }

    private void setArticleData(List<NewListBean.DataBean.ListBean.Data> list) {
        // Only page 1 replaces the list; later pages append.
        if (page == 1) dataList.clear();
        dataList.addAll(list);
        articleAdapter.notifyDataSetChanged();

        // The click looks up dataList when it happens and passes the article id as the string
        // extra "id" to ArticleDetailsActivity.
        articleAdapter.setOnNewsItemClickListener(position ->
                startActivity(new Intent(this, ArticleDetailsActivity.class)
                        .putExtra("id", "" + dataList.get(position).getId())));
    }

    @Override
    public void initData() {
        // The banner and category requests run independently of the article list and of each
        // other.
        getBanner();
        getCategory();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // page and isRefresh are set before the request; page is read when the request is
                // built and isRefresh when the response arrives.
                page = 1;
                isRefresh = true;
                getArticleData(keyWord);
                // Clearing the no-more-data flag lets load-more run again after a refresh.
                refreshlayout.setNoMoreData(false);
            }
        });
        // Called after the refresh listener is installed, so the first page loads through that
        // listener.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Fetches only while page is below totalPage. For example, with page 3 and totalPage 3
            // it ends the load and shows a toast instead.
            if (page < totalPage) {
                page = page + 1;
                isRefresh = false;
                getArticleData(keyWord);
            } else {
                refreshLayout.setNoMoreData(false);
                finishLoad();
                NToast.shortToast(this, "暂无更多数据");
            }
        });
    }

    private void getBanner() {
        GetDataFromServer.getInstance(this).getService().getBanner("8").enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) return;
                PictureBean pictureBean = new Gson().fromJson(response.body().toString(), PictureBean.class);
                if (pictureBean.getCode() == 1) {
                    setBannerData(pictureBean.getData().getList());
                } else {
                    NToast.shortToast(EncyclopediaActivity.this, pictureBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {}
        });
    }

    /**
     * Collects each item's img into bannerList. setHolderCreator(this) makes createView build each
     * page; pages turn automatically every 3000 ms with 20dp and 10dp margins converted by dip2px.
     */
    private void setBannerData(List<PictureBean.DataBean.ListBean> list) {
        if (bannerList != null) bannerList.clear();
        for (int i = 0; i < list.size(); i++) {
            bannerList.add(list.get(i).getImg());
        }
        //对banner进行设置
        banner.setOverScrollMode(View.OVER_SCROLL_NEVER);
        banner.setHolderCreator(this)
                .setAutoTurningTime(3000)
                .setIndicator(indicator, false)
                .setPageMargin(UIUtil.dip2px(this, 20), UIUtil.dip2px(this, 10))  //两侧有间隔
                .setPageTransformer(false, new ScaleInTransformer())
                .setPages(bannerList);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {}

    private void finishLoad() {
        // Both finish helpers act only when the layout is in the matching state, so calling them
        // when nothing is in progress does nothing.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    private void finishRefreshs() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts another refresh, so returning from an article reloads page 1 with the
        // current keyword and category.
        refreshLayout.autoRefresh();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_encyclopedia;
    }

    @Override
    public View createView(Context context, int index, Object data) {
        View view = View.inflate(context, R.layout.item_banner_image, null);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        Glide.with(img).load(data).apply(new RequestOptions().transform(new RoundedCorners(UIUtil.dip2px(this, 10)))).into(img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "" + index, Toast.LENGTH_LONG).show();
            }
        });
        return view;
    }
    private void showNotData() {
        // Registering this activity as the retry listener sends a retry to onRetry.
        if (empty_layout != null) {
            // 1003: network error status
            empty_layout.setEmptyStatus(1003);
            empty_layout.setRetryListener(this);
        }
    }
    private void hideLoading() {
        // Called at the start of every article response.
        if (empty_layout != null)
            empty_layout.hide();
    }
    @Override
    public void onRetry() {
        // A retry goes through the refresh listener, so it starts again from page 1.
        refreshLayout.autoRefresh();
    }
}
