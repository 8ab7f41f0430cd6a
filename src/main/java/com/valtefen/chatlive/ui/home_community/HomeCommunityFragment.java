/*
 * Drives the community home tab: a banner carousel and a horizontal preview list filled from two
 * GET requests, plus a tab strip whose pages are list fragments keyed by category id. initData
 * fetches the banner and previews and builds the tabs. updateViews fetches both again each time
 * the tab becomes visible, then posts a page-specific string on the EventBus tag EVENT_START. It
 * picks that string from the pageIndex the ViewPager listener keeps current. The same tag carries
 * "finishRefresh" back to this fragment, and the swipe refresh's enabled state follows the app bar
 * offset. The filter and publish buttons open choosers that check login before opening a publish
 * screen.
 */
package com.valtefen.chatlive.ui.home_community;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valtefen.chatlive.Const;
import com.valtefen.chatlive.Interface.MainStartChooseCallback;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.glide.ShopHomeGlideImageLoader;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.live.live.common.widget.other.MainStartDialogFragment;
import com.valtefen.chatlive.live.live.list.FragmentLiveList;
import com.valtefen.chatlive.live.live.push.camera.TCLivePublisherActivity;
import com.valtefen.chatlive.model.CategoryListDTO;
import com.valtefen.chatlive.model.ComPreviewDTO;
import com.valtefen.chatlive.net.utils.NLog;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.activity.LoginActivity;
import com.valtefen.chatlive.ui.activity.SheQuPublishContentActivity;
import com.valtefen.chatlive.ui.adapter.HomeComPreviewAdapter;
import com.valtefen.chatlive.ui.fragment.BaseFragment;
import com.valtefen.chatlive.ui.home_first.fragment.HomeShareListFragment;
import com.valtefen.chatlive.ui.search.SearchActivity;
import com.valtefen.chatlive.ui.widget.CommunityPopWindow;
import com.valtefen.chatlive.ui.widget.TabFragmentAdapter;
import com.valtefen.chatlive.utils.JsonUtil;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.youth.banner_lod.Banner;
import com.youth.banner_lod.listener.OnBannerListener;
import com.youth.banner_lod.transformer.AccordionTransformer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeCommunityFragment extends BaseFragment implements OnBannerListener {
    @BindView(R.id.banner_shopping_home_layout)
    Banner bannerCommunity;
    @BindView(R.id.home_preview_recycle)
    RecyclerView home_preview_recycle;
    @BindView(R.id.tab_home_community)
    TabLayout tab_home_community;
    @BindView(R.id.vp_home_community)
    ViewPager vp_home_community;
    @BindView(R.id.community_screening)
    ImageView community_screening;//筛选
    @BindView(R.id.community_release)
    ImageView community_release;//发布
    @BindView(R.id.tv_home_search)
    TextView tv_home_search;
    @BindView(R.id.appbar_home_community)
    AppBarLayout appbar_home_community;
    /**
     * Replaced with a new instance on each publish tap by showCommunityPopWindow.
     */
    private CommunityPopWindow communityPopWindow;

    /**
     * Category ids handed to each tab's list fragment; setTabTitle sends 3004 and 3005 to
     * FragmentLiveList and any other id to HomeShareListFragment.
     */
    public static final int COMMUNITY_SHARE01 = 3001;
    public static final int COMMUNITY_SHARE02 = 3002;
    public static final int COMMUNITY_SHARE03 = 3003;
    public static final int COMMUNITY_SHARE04 = 3004;
    public static final int COMMUNITY_SHARE05 = 3005;
    /**
     * Index of the selected ViewPager page, starting at 0; updateViews reads it to choose which
     * string to post.
     */
    private int pageIndex;
    /**
     * tabTitle and fragments are parallel lists: entry i of each is the title and page of tab i,
     * and setTabTitle fills them together.
     */
    private List<String> tabTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initAction() {
        // Registration lets finishRefresh_ receive EVENT_START posts; onDestroy unregisters the
        // same instance.
        EventBus.getDefault().register(HomeCommunityFragment.this);
        // previewAdapter is created here, and initPervier's success callback calls
        // notifyDataSetChanged on it, so it must be set before a preview response arrives.
        initAdapter();
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_home_community;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(HomeCommunityFragment.this);
    }

    @Override
    protected void initEvent() {
        // verticalOffset is 0 while the app bar is fully expanded and negative once it scrolls up,
        // so the inherited mSwipeRefresh is enabled only at the top and a downward drag in the
        // collapsed state scrolls content instead of refreshing.
        appbar_home_community.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    mSwipeRefresh.setEnabled(true);
                } else {
                    mSwipeRefresh.setEnabled(false);
                }
            }
        });
        vp_home_community.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected index is recorded; scroll progress and state changes are
                // ignored.
                pageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        community_screening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reports the chosen option to mMainStartChooseCallback, which does the
                // login check and launches the matching screen.
                MainStartDialogFragment fragment = new MainStartDialogFragment();
                fragment.setMainStartChooseCallback(mMainStartChooseCallback);//设置回调
                fragment.show(requireFragmentManager(), "MainStartDialogFragment");
            }
        });
        community_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommunityPopWindow();
            }
        });
    }

    @Subscriber(tag = "EVENT_START")
    public void finishRefresh_(String str) {
        // EVENT_START also carries the strings posted by updateViews, so only the exact value
        // finishRefresh calls the base finishRefresh; any other string on this tag is ignored
        // here.
        if (str.equals("finishRefresh")) {
            finishRefresh();
        }
    }

    @Override
    protected void initData() {
        // setTabTitle must run before setViewPager, which reads the tabTitle and fragments lists
        // it fills.
        super.initData();
        setBannerCommunity();
        initPervier();
        setTabTitle();
        setViewPager();
    }

    @Override
    protected void updateViews(boolean isVisibleToUser) {
        // On becoming visible, the banner and previews are fetched again and a string for the
        // current page is posted; for example pageIndex 2 posts community_30003, and any index
        // outside 0 to 3 falls back to community_30001.
        if (isVisibleToUser) {
            Log.e("==>pageIndex", pageIndex + "");
            setBannerCommunity();
            initPervier();
            switch (pageIndex) {
                case 0:
                    EventBus.getDefault().post("community_30001", "EVENT_START");
                    break;
                case 1:
                    EventBus.getDefault().post("community_30002", "EVENT_START");
                    break;
                case 2:
                    EventBus.getDefault().post("community_30003", "EVENT_START");
                    break;
                case 3:
                    EventBus.getDefault().post("community_30004", "EVENT_START");
                    break;
                default:
                    EventBus.getDefault().post("community_30001", "EVENT_START");
                    break;
            }
        }
    }


    /**
     * gs and previewDTOList are reused by every preview response; the list is the one handed to
     * previewAdapter in initAdapter.
     */
    Gson gs = new Gson();
    List<ComPreviewDTO> previewDTOList = new ArrayList<>();
    HomeComPreviewAdapter previewAdapter;

    private void initAdapter() {
        // Horizontal, non-reversed layout, so previews scroll sideways in a single row.
        home_preview_recycle.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        previewAdapter = new HomeComPreviewAdapter(requireContext(), previewDTOList, R.layout.item_community_preview);
        home_preview_recycle.setAdapter(previewAdapter);
    }


    public void setBannerCommunity() {
        // The empty string means no request parameters; the response is expected to hold a
        // bannerList array.
        OKHttpUtils.getInstance().getRequest(HomeCommunityApi.COMMUNITY_BANNER, "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                NLog.e("==>COMMUNITY_BANNER", "onError: " + msg);
            }

            @Override
            public void onSuccess(String result) {
                NLog.e("==>COMMUNITY_BANNER", "result:" + result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    JSONArray array = jsonObject.optJSONArray("bannerList");
                    // An absent or empty bannerList leaves the banner as it was, and a response
                    // that is not valid JSON ends in the catch with no UI change.
                    if (!JsonUtil.jsonArrayIsEmpty(array)) {
                        setBannerCateGory(array);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void setBannerCateGory(JSONArray jsonArrayCateGory) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < jsonArrayCateGory.length(); i++) {
            JSONObject jsonObjectCateGory = jsonArrayCateGory.optJSONObject(i);
            String cateGoryPic = jsonObjectCateGory.optString("img");
            // Each img value is joined to the app domain with a slash, e.g. img x.jpg becomes the
            // domain followed by /x.jpg.
            images.add(Const.getDomain() + "/" + cateGoryPic);
        }
        // The banner is reconfigured and restarted with the new image list on every successful
        // fetch, changes slides every 4000 ms and reports taps to OnBannerClick on this fragment.
        bannerCommunity.setImages(images)
                .setBannerAnimation(AccordionTransformer.class)//切换效果
                .setIndicatorGravity(6)
                .setBannerStyle(1)//设置轮播样式
                .setDelayTime(4000)//设置轮播时间
                .setImageLoader(new ShopHomeGlideImageLoader())//设置图片加载器
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void OnBannerClick(int position) {

    }

    public void initPervier() {
        String comtype = "";
        try {
            // Parameters are always {"page":1}, so only the first page of previews is loaded; if
            // building fails, comtype stays the empty string and is sent as is.
            comtype = new JsonBuilder()
                    .put("page", 1)
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OKHttpUtils.getInstance().getRequest(HomeCommunityApi.COMMUNITY_PREVIEW, comtype, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                NLog.e("==>COMMUNITY_PREVIEW", "onError: " + msg);
            }

            @Override
            public void onSuccess(String result) {
                NLog.e("==>COMMUNITY_PREVIEW", "result:" + result);
                JSONObject jsonObject = null;
                try {
                    // Cleared before parsing, so an empty response empties the list; the
                    // adapter is notified after parsing in every case.
                    previewDTOList.clear();
                    jsonObject = new JSONObject(result);
                    // optJSONObject("list") returns null when the key is absent, so a response
                    // without "list" is treated as an empty data array.
                    JSONObject listObject = jsonObject.optJSONObject("list");
                    // Expected shape: list.data holds an array of preview objects.
                    JSONArray jsonArray = listObject == null ? null : listObject.optJSONArray("data");
                    if (!JsonUtil.jsonArrayIsEmpty(jsonArray)) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            // Each element is turned back into text and mapped by Gson onto
                            // ComPreviewDTO, so fields are matched by JSON key name.
                            ComPreviewDTO previewDTO = gs.fromJson(jsonObject1.toString(), ComPreviewDTO.class);
                            previewDTOList.add(previewDTO);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                previewAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Describes the tabs in display order; each entry's id picks the page fragment and its name
     * becomes the tab title.
     */
    private List<CategoryListDTO> categoryList01 = new ArrayList<>();

    private void setTabTitle() {
        categoryList01.add(new CategoryListDTO(COMMUNITY_SHARE01, "热门", ""));
        categoryList01.add(new CategoryListDTO(COMMUNITY_SHARE02, "关注", ""));
        categoryList01.add(new CategoryListDTO(COMMUNITY_SHARE03, "专家说", ""));
        // With the three entries added above, the loop yields titles at indexes 0 to 2 and, since
        // 3001 to 3003 are neither 3004 nor 3005, three HomeShareListFragment pages.
        for (CategoryListDTO dto : categoryList01) {
            tabTitle.add(dto.getName());
            if (dto.getId() == COMMUNITY_SHARE04 || dto.getId() == COMMUNITY_SHARE05)
                fragments.add(FragmentLiveList.newIntent(dto.getId()));
            else {
                fragments.add(HomeShareListFragment.newIntent(dto.getId()));
            }
        }
    }

    /**
     * Turns the parallel fragments and tabTitle lists into the pager adapter, so a page and its
     * title share an index.
     */
    private void setViewPager() {
        //viewPager的适配器
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this.getChildFragmentManager(),
                fragments.toArray(new Fragment[fragments.size()]), tabTitle);
        tab_home_community.setupWithViewPager(vp_home_community);
        vp_home_community.setAdapter(tabFragmentAdapter);
        // The limit equals the page count (3 with the tabs above), so every tab fragment is kept
        // alive while switching tabs instead of being rebuilt.
        vp_home_community.setOffscreenPageLimit(fragments.size());
    }


    /**
     * Receives the choice from MainStartDialogFragment: video and picture open
     * SheQuPublishContentActivity with type 1 and 2 once isLogin passes, and live opens
     * TCLivePublisherActivity.
     */
    private MainStartChooseCallback mMainStartChooseCallback = new MainStartChooseCallback() {
        @Override
        public void onVideoClick() {
            if (isLogin()) {
                Intent intent = new Intent(getActivity(), SheQuPublishContentActivity.class);
                intent.putExtra("type", 1);
                getActivity().startActivity(intent);
                // overridePendingTransition must follow startActivity to replace the default
                // animation for that launch.
                getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            }
        }

        @Override
        public void onPictureClick() {
            if (isLogin()) {
                Intent intent = new Intent(getActivity(), SheQuPublishContentActivity.class);
                intent.putExtra("type", 2);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            }
        }

        @Override
        public void onLiveClick() {
            // Unlike the other two options, a zero info-complete flag here only shows a toast and
            // does not open LoginActivity.
            if (UserInfoUtil.getInfoComplete() == 0) {
                NToast.shortToast(requireContext(), "未登录");
                return;
            }
            startActivity(new Intent(requireActivity(), TCLivePublisherActivity.class));//主播直播
            requireActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
        }
    };

    private void showCommunityPopWindow() {
        // Its four options open SheQuPublishContentActivity with type 1 to 4, each only after
        // isLogin passes.
        communityPopWindow = new CommunityPopWindow(getActivity(), new CommunityPopWindow.CPWClickListener() {
            @Override
            public void onCPWClick_1() {
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), SheQuPublishContentActivity.class);
                    intent.putExtra("type", 1);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                }
            }

            @Override
            public void onCPWClick_2() {
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), SheQuPublishContentActivity.class);
                    intent.putExtra("type", 2);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                }
            }

            @Override
            public void onCPWClick_3() {
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), SheQuPublishContentActivity.class);
                    intent.putExtra("type", 3);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                }
            }

            @Override
            public void onCPWClick_4() {
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), SheQuPublishContentActivity.class);
                    intent.putExtra("type", 4);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                }
            }
        });
        // The window is anchored to the publish button that opened it.
        communityPopWindow.showPopupWindow(community_release);
    }


    @OnClick({R.id.tv_home_search})
    public void onClick(View v) {
        // Only the search text view is bound to this handler, so the id check matches each bound
        // click.
        if (v.getId() == R.id.tv_home_search) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        }
    }

    /**
     * Any info-complete value other than 0 counts as logged in; on 0 it opens LoginActivity and
     * returns false, so callers skip their own launch.
     */
    public boolean isLogin() {
        boolean isLogin = true;
        if (UserInfoUtil.getInfoComplete() == 0) {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            isLogin = false;
        }
        return isLogin;
    }
}
