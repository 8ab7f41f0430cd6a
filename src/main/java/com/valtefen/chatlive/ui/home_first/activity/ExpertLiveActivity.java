/*
 * Shows a live-stream screen with a banner carousel, a horizontal row of upcoming-broadcast
 * previews and two tabbed pages of live-stream lists. Pulling to refresh, or calling autoRefresh,
 * sends two independent network requests, one for the banner and one for the previews. Whichever
 * callback runs first stops the refresh indicator. The tabs and pages are built once in initData,
 * and changing pages posts an EventBus string tagged "EVENT_START" so the page lists can react.
 * The activity registers with EventBus when its layout is requested and unregisters in onDestroy.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Outline;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valtefen.chatlive.Const;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.glide.ShopHomeGlideImageLoader;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.live.live.list.FragmentLiveList;
import com.valtefen.chatlive.live.live.push.camera.TCLivePublisherActivity;
import com.valtefen.chatlive.model.CategoryListDTO;
import com.valtefen.chatlive.model.ComPreviewDTO;
import com.valtefen.chatlive.net.utils.NLog;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.adapter.HomeComPreviewAdapter;
import com.valtefen.chatlive.ui.exchange.BaseTabActivity;
import com.valtefen.chatlive.ui.widget.TabFragmentAdapter;
import com.valtefen.chatlive.ui.widget.exchange.DragView;
import com.valtefen.chatlive.utils.JsonUtil;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner_lod.Banner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 专家直播列表
 */
public class ExpertLiveActivity extends BaseTabActivity {

    @BindView(R.id.tvTitle)
    TextView                    tvTitle;
    @BindView(R.id.iv_back)
    ImageView                   ivBack;
    @BindView(R.id.banner_shopping_home_layout)
    Banner                      bannerShoppingHomeLayout;
    @BindView(R.id.home_all_doctor)
    TextView                    homeAllDoctor;
    @BindView(R.id.home_preview_recycle)
    RecyclerView                homePreviewRecycle;
    @BindView(R.id.tab_home_community)
    TabLayout                   tabHomeCommunity;
    @BindView(R.id.vp_home_community)
    ViewPager                   vpHomeCommunity;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout          refreshLayout;
    @BindView(R.id.dvLive)
    DragView dvLive;

    /**
     * These three lists are filled together by setTabTitle, so index i of tabTitle labels
     * fragments[i], and both come from categoryList01[i].
     */
    private List<CategoryListDTO> categoryList01   = new ArrayList<>();
    private List<String>          tabTitle   = new ArrayList<>();
    private List<Fragment>        fragments  = new ArrayList<>();
    HomeComPreviewAdapter  previewAdapter;
    /**
     * The adapter is given this same list instance, so updates must clear and refill it in place
     * and then notify; assigning a new list would leave the adapter showing the old one.
     */
    List<ComPreviewDTO>    previewDTOList = new ArrayList<>();

    /**
     * Category ids passed to FragmentLiveList.newIntent, one per tab: 3004 for the first tab and
     * 3005 for the second.
     */
    public static final int COMMUNITY_SHARE04 = 3004;
    public static final int COMMUNITY_SHARE05 = 3005;

    /**
     * Index of the selected ViewPager page; it is only written by onPageSelected, so it stays 0
     * until the user changes page.
     */
    private int     pageIndex;

    @Override
    public int intiLayout() {
        // Registration happens here and is undone in onDestroy, so each registration has a
        // matching unregister.
        EventBus.getDefault().register(this);
        return R.layout.activity_expert_live;
    }

    @Override
    public void initView() {

        tvTitle.setText("直播");

    }

    @Override
    public void initData() {
        // Each refresh reloads both the banner and the preview row; the tab pages are not rebuilt
        // here.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            setBannerCommunity();
            initPervier();
        });
        refreshLayout.autoRefresh();
        // setTabTitle must run before setViewPager, because the adapter takes a snapshot array of
        // fragments when it is created.
        setTabTitle();
        setViewPager();
        //直播预告预览
        homePreviewRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        previewAdapter = new HomeComPreviewAdapter(this, previewDTOList, R.layout.item_community_preview);
        homePreviewRecycle.setAdapter(previewAdapter);
    }

    private void setTabTitle() {
        // Calling this more than once would add duplicate tabs, because the lists are appended to
        // and never cleared.
        categoryList01.add(new CategoryListDTO(COMMUNITY_SHARE04, "胖友直播", ""));
        categoryList01.add(new CategoryListDTO(COMMUNITY_SHARE05, "专家直播", ""));
        for (CategoryListDTO categoryListDTO : categoryList01) {
            tabTitle.add(categoryListDTO.getName());
            fragments.add(FragmentLiveList.newIntent(categoryListDTO.getId()));
        }
    }

    /**
     * banner
     */
    public void setBannerCommunity() {
        OKHttpUtils.getInstance().getRequest("/app/Forum/getBanner", "", new RequestCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                NLog.e("==>COMMUNITY_BANNER", "onError: " + msg);
                finishRefreshs();
            }

            @Override
            public void onSuccess(String result) {
                NLog.e("==>COMMUNITY_BANNER", "result:" + result);
                finishRefreshs();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray bannerList = jsonObject.optJSONArray("bannerList");
                    // An empty or missing "bannerList" leaves the current carousel unchanged
                    // rather than clearing it.
                    if (!JsonUtil.jsonArrayIsEmpty(bannerList)) {
                        setBannerCateGory(bannerList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("NewApi")
    private void setBannerCateGory(JSONArray bannerList) {
        List<String> imgUrl = new ArrayList<>();
        for (int i = 0; i < bannerList.length(); i++) {
            JSONObject object = bannerList.optJSONObject(i);
            // Each image path is made absolute against the app domain, e.g. img "a.png" becomes
            // domain + "/a.png".
            String imgs = Const.getDomain() + "/" + object.optString("img");
            imgUrl.add(imgs);
        }
        // Clips the banner to a rectangle with 30 px rounded corners; clipping takes effect only
        // together with setClipToOutline below.
        bannerShoppingHomeLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        bannerShoppingHomeLayout.setClipToOutline(true);

        ///以下是轮播图的属性设定
        bannerShoppingHomeLayout.setImages(imgUrl)/**放图片地址的集合*/
                .setIndicatorGravity(6)/**指示器位置*/
                .setBannerStyle(1)/**设置banner样式*/
                .setDelayTime(4000)/**设置轮播时间*/
                .setImageLoader(new ShopHomeGlideImageLoader())/**设置图片加载器*/
                .start();/**设置完毕加载数据，必须调用.start()方法开始加载。*/
        // The click position indexes bannerList directly, which works because imgUrl was built in
        // the same order; items with an empty "link" do nothing when clicked.
        bannerShoppingHomeLayout.setOnBannerListener(position -> {
            ///点击有链接的广告时打开广告页
            if (!TextUtils.isEmpty(bannerList.optJSONObject(position).optString("link"))) {
                startActivity(new Intent(this, AdvertiseActivity.class)
                        .putExtra("titles", "广告")
                        .putExtra("link", bannerList.optJSONObject(position).optString("link")));
            }
        });
    }

    /**
     * 预览
     */
    public void initPervier() {
        String request = "";
        try {
            // Always asks for page 1, so a refresh replaces the preview row instead of paging
            // through it.
            request = new JsonBuilder()
                    .put("page", 1)
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OKHttpUtils.getInstance().getRequest("/app/zhiboyugao/jinqi_lists", request, new RequestCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                NLog.e("==>COMMUNITY_PREVIEW", "onError: " + msg);
                finishRefreshs();
            }

            @Override
            public void onSuccess(String result) {
                NLog.e("==>COMMUNITY_PREVIEW", "result:" + result);
                finishRefreshs();
                try {
                    // The list is cleared before parsing, so a response without "list" or "data"
                    // empties the row after the notify below.
                    previewDTOList.clear();
                    JSONObject object = new JSONObject(result);
                    JSONObject jsonObject = object.optJSONObject("list");
                    JSONArray jsonArray = jsonObject == null ? null : jsonObject.optJSONArray("data");
                    if (!JsonUtil.jsonArrayIsEmpty(jsonArray)) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object1 = jsonArray.optJSONObject(i);
                            // A new Gson instance maps each JSON item onto ComPreviewDTO by field
                            // name.
                            ComPreviewDTO previewDTO = new Gson().fromJson(object1.toString(), ComPreviewDTO.class);
                            previewDTOList.add(previewDTO);
                        }
                    }
                    previewAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setViewPager() {
        // The fragment list is copied into an array here, so fragments added to the list later
        // would not appear in the pager.
        TabFragmentAdapter fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments.toArray(new Fragment[fragments.size()]), tabTitle);
        tabHomeCommunity.setupWithViewPager(vpHomeCommunity);
        vpHomeCommunity.setAdapter(fragmentAdapter);
        // The offscreen limit equals the fragment count (2), so both pages stay alive when
        // switching tabs.
        vpHomeCommunity.setOffscreenPageLimit(fragments.size());
    }


    @Override
    public void initListener() {
        vpHomeCommunity.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
                // Page 0 posts "community_30004" and any other page posts "community_30005", each
                // tagged "EVENT_START".
                EventBus.getDefault().post(position == 0 ? "community_30004" : "community_30005", "EVENT_START");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Sends the event for the current page once without waiting for a swipe; only indexes 0
        // and 1 post anything.
        switch (pageIndex) {
            case 0:
                EventBus.getDefault().post("community_30004", "EVENT_START");
                break;
            case 1:
                EventBus.getDefault().post("community_30005", "EVENT_START");
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.home_all_doctor, R.id.dvLive})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.dvLive:
                // An info-complete value of 0 is treated as not logged in: a toast is shown and
                // the publisher screen is not opened.
                if (UserInfoUtil.getInfoComplete() == 0) {
                    NToast.shortToast(this, "未登录");
                    return;
                }
                startActivity(new Intent(this, TCLivePublisherActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新处理
     */
    private void finishRefreshs() {
        // Both request callbacks call this; the first one closes the indicator, and the check
        // makes the second call do nothing.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the banner and previews every time the activity comes back to the foreground, in
        // addition to the refresh started in initData.
        refreshLayout.autoRefresh();
    }
}
