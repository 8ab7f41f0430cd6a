/*
 * Shows a user's profile header and a paged feed of that user's posts, reloaded from the server on
 * pull-to-refresh, on load-more and on each resume. initView reads the user id from the launching
 * intent and hands mListItems to the adapter. initData fetches the profile once and registers the
 * refresh and load-more listeners. Both listeners call getDynamicList using the shared page and
 * isRefresh state, and its callback updates the paging totals, toggles the empty-state view and
 * passes the entries to setDynamicData, which changes mListItems in place and notifies the
 * adapter.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_doctor.adapter.NewDynamicAdapter;
import com.valtefen.chatlive.ui.home_doctor.bean.DynamicListBean;
import com.valtefen.chatlive.ui.home_doctor.bean.NewPicBean;
import com.valtefen.chatlive.ui.home_doctor.bean.NewVideoBean;
import com.valtefen.chatlive.ui.home_doctor.bean.UserInfoBean;
import com.valtefen.chatlive.ui.videolist.model.BaseItem;
import com.valtefen.chatlive.ui.videolist.model.BottomItem;
import com.valtefen.chatlive.ui.widget.shimmer.PaddingItemDecoration3;
import com.valtefen.chatlive.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//用户主页
public class UserDetailActivity extends BaseActivity {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.civTitle)
    CircleImageView civTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvGreat)
    TextView tvGreat;
    @BindView(R.id.tvAttention)
    TextView tvAttention;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.rvUser)
    RecyclerView rvUser;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * The list is given to the adapter at construction, so every change here must be followed by a
     * notify call; it holds video items, picture items and possibly a trailing BottomItem.
     */
    private List<BaseItem> mListItems = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private NewDynamicAdapter myAdapter;
    private int screenWidth;
    private String userId;
    /**
     * page is the 1-based page last requested; totalNum and pageNum come from the latest
     * successful response and drive the load-more check.
     */
    private int page = 1, totalNum, totalPage, pageNum;
    /**
     * Tells the shared response callbacks whether to stop the refresh spinner or the load-more
     * spinner.
     */
    private boolean isRefresh = true;

    @Override
    public int intiLayout() {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initView() {
        // The launching intent must carry extras with a USER_ID string; both server requests use
        // it.
        userId = getIntent().getExtras().getString("USER_ID");
        screenWidth = CommonUtils.getScreenWidth(this);
        rvUser.setHasFixedSize(true);
        rvUser.addItemDecoration(new PaddingItemDecoration3(this));
        mLinearLayoutManager = new LinearLayoutManager(this);
        // mListItems is handed to the adapter here and afterwards only changed in place, never
        // replaced.
        myAdapter = new NewDynamicAdapter(this, mListItems, screenWidth, rvUser);
        rvUser.setLayoutManager(mLinearLayoutManager);
        rvUser.setAdapter(myAdapter);
    }

    @Override
    public void initData() {
        // The profile header is loaded only once here; refreshes reload just the post list.
        getUserInfo();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes setDynamicData clear the old items before adding the
                // new ones.
                page = 1;
                isRefresh = true;
                getDynamicList();
            }
        });
        // autoRefresh fires the listener registered just above, which performs the first page
        // load.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More is loaded only while the pages loaded so far, times the page size reported
                // by the server, are below the total count.
                if (page * pageNum < totalNum) {
                    // For example, with pageNum 10 and totalNum 25, page 2 passes (20 < 25) and
                    // page 3 is requested; the next attempt checks 30 < 25, fails and shows the
                    // toast.
                    page++;
                    isRefresh = false;
                    getDynamicList();
                } else {
                    refreshLayout.setNoMoreData(false);
                    finishLoad();
                    NToast.shortToast(UserDetailActivity.this, "暂无更多数据");
                }
            }
        });
    }

    private void getDynamicList() {
        GetDataFromServer.getInstance(UserDetailActivity.this)
                .getService()
                .getDynamicList(page, userId)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // The spinner is stopped before the body is checked, so an empty body
                        // still ends the refresh or load-more.
                        if (isRefresh) {
                            finishRefresh();
                        } else {
                            finishLoad();
                        }
                        if (response.body() == null) {
                            return;
                        }
                        // The fastjson body is turned back into text and parsed again with Gson
                        // into DynamicListBean.
                        DynamicListBean dynamicListBean = new Gson().fromJson(response.body().toString(), DynamicListBean.class);
                        // Code 1 stores the paging totals and shows the list, code 0 switches to
                        // the empty-state view, and any other code only shows the server's message
                        // and leaves the list as it was.
                        if (dynamicListBean.getCode() == 1) {
                            totalNum = dynamicListBean.getData().getTotal_count();
                            pageNum = dynamicListBean.getData().getiPageSize();
                            tvNoData.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            setDynamicData(dynamicListBean.getData().getList());
                        } else if (dynamicListBean.getCode() == 0) {
                            tvNoData.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            NToast.shortToast(UserDetailActivity.this, dynamicListBean.getMsg());
                        }
                    }

                    // Network failures stop the spinner and show a short message.
                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        if (isRefresh) {
                            finishRefresh();
                        } else {
                            finishLoad();
                        }
                        NToast.shortToast(UserDetailActivity.this, "网络请求失败");
                    }
                });
    }

    /**
     * Appends one feed item for each server entry, choosing the item type from that entry's video
     * list.
     */
    private void setDynamicData(List<DynamicListBean.DataBean.ListBean> list) {
        //刷新去除原有数据
        if (page == 1 && mListItems.size() > 0) {
            mListItems.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            // An entry with at least one video becomes a video item and one with an empty video
            // list becomes a picture item; getVideo_list must not return null.
            if (list.get(i).getVideo_list().size() > 0) {
                NewVideoBean video = new NewVideoBean(list.get(i));
                mListItems.add(video);
            } else {
                NewPicBean pic = new NewPicBean(list.get(i));
                mListItems.add(pic);
            }
        }
        // The footer is added when an empty page arrives while more than one item is already
        // shown, and not when the list already ends with one. For example, an empty page 3 after
        // 20 items adds it, but an empty page 1 first clears the list, leaving size 0, so nothing
        // is added.
        if (list.size() == 0 && mListItems.size() > 1 && !(mListItems.get(mListItems.size() - 1) instanceof BottomItem)) {
            mListItems.add(new BottomItem());
        }
        myAdapter.notifyDataSetChanged();
    }

    private void getUserInfo() {
        GetDataFromServer.getInstance(UserDetailActivity.this)
                .getService()
                .getDoctorInfo(userId)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // The profile response is dropped if the activity is closing, so its views
                        // are not updated after finish.
                        if (UserDetailActivity.this.isFinishing() || UserDetailActivity.this.isDestroyed()) return;
                        if (response.body() == null) {
                            return;
                        }
                        UserInfoBean userInfoBean = new Gson().fromJson(response.body().toString(), UserInfoBean.class);
                        if (userInfoBean.getCode() == 1) {
                            setUserInfo(userInfoBean.getData().getData());
                        } else {
                            NToast.shortToast(UserDetailActivity.this, userInfoBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads the avatar and the name, then fills the three counters, each showing the number above
     * its label.
     */
    private void setUserInfo(UserInfoBean.DataBean.Data data) {
        Glide.with(this)
                .load(data.getAvatar())
                .into(civTitle);
        tvName.setText(data.getName());
        //获赞数
        String x = data.getZanNum() + "\n获赞数";
        SpannableString g = new SpannableString(x);
        // For a count of "12", bold and green cover characters 0 to 2, and the 0.6 size covers the
        // newline and label from 2 to the end. The counts must be non-null strings, because their
        // length sets the span bounds.
        g.setSpan(new StyleSpan(Typeface.BOLD), 0, data.getZanNum().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        g.setSpan(new RelativeSizeSpan(0.6f), data.getZanNum().length(), g.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        g.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UserDetailActivity.this, R.color.text_green)), 0, data.getZanNum().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvGreat.setText(g);
        //关注数
        String y = data.getFollowNum() + "\n关注数";
        SpannableString follow = new SpannableString(y);
        follow.setSpan(new StyleSpan(Typeface.BOLD), 0, data.getFollowNum().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        follow.setSpan(new RelativeSizeSpan(0.6f), data.getFollowNum().length(), follow.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        follow.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UserDetailActivity.this, R.color.text_green)), 0, data.getFollowNum().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAttention.setText(follow);
        //喜欢数
        String n = data.getFensiNum() + "\n喜欢数";
        SpannableString fensi = new SpannableString(n);
        fensi.setSpan(new StyleSpan(Typeface.BOLD), 0, data.getFensiNum().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        fensi.setSpan(new RelativeSizeSpan(0.6f), data.getFensiNum().length(), fensi.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        fensi.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UserDetailActivity.this, R.color.text_green)), 0, data.getFensiNum().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvLike.setText(fensi);
    }

    /**
     * Clicks are connected through the ButterKnife binding, so nothing is registered here.
     */
    @Override
    public void initListener() {

    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }

    /**
     * Each finish helper checks the layout state first, so the call is skipped when that spinner
     * is not running.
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
        // Each resume starts a refresh, which goes back to page 1 through the listener set in
        // initData.
        refreshLayout.autoRefresh();
    }
}
