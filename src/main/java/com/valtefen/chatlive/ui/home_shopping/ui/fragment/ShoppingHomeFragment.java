/*
 * Builds the shop home screen from two independent network requests. A banner list fills an
 * auto-scrolling, rounded banner whose taps open ad links. A store index response fills a category
 * grid, a points-goods grid, a horizontal limited-time list and a tab pager with one goods-list
 * page per category. Taps open search, cart, points mall, detail or list screens, passing goods or
 * category ids. Pull-to-refresh works only while the app bar is fully expanded: a refresh posts an
 * event carrying the selected tab index, and the spinner stops when "finishRefresh" arrives on the
 * same tag, with EventBus registration spanning onCreate to onDestroy.
 */
package com.valtefen.chatlive.ui.home_shopping.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.glide.ShopHomeGlideImageLoader;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.model.CategoryListDTO;
import com.valtefen.chatlive.model.GoodslistDTO;
import com.valtefen.chatlive.model.ShoppingHomeBean;
import com.valtefen.chatlive.net.utils.NLog;
import com.valtefen.chatlive.ui.adapter.BaseRecyclerViewAdapter;
import com.valtefen.chatlive.ui.adapter.DiscountGoodsAdapter;
import com.valtefen.chatlive.ui.adapter.IntegralShoppingAdapter;
import com.valtefen.chatlive.ui.adapter.ShoppingHomeAdapter;
import com.valtefen.chatlive.ui.fragment.BaseFragment;
import com.valtefen.chatlive.ui.home_first.activity.AdvertiseActivity;
import com.valtefen.chatlive.ui.search.GoodsSearchActivity;
import com.valtefen.chatlive.ui.home_shopping.activity.GoodsDetailActivity;
import com.valtefen.chatlive.ui.webpage.GoodsListActivity;
import com.valtefen.chatlive.ui.webpage.PointsMallActivity;
import com.valtefen.chatlive.ui.webpage.ProductDetailActivity;
import com.valtefen.chatlive.ui.home_myself.activity.ShoppingCartActivity;
import com.valtefen.chatlive.ui.widget.TabFragmentAdapter;
import com.valtefen.chatlive.utils.JsonUtil;
import com.youth.banner_lod.Banner;
import com.youth.banner_lod.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShoppingHomeFragment extends BaseFragment implements OnBannerListener {

    @BindView(R.id.tv_home_search)
    TextView tv_home_search;
    @BindView(R.id.but_open_shop_cart)
    ImageButton but_open_shop_cart;

    @BindView(R.id.home_shopping_appbarLayout)
    AppBarLayout home_shopping_appbarLayout;
    @BindView(R.id.banner_shopping_home_layout)
    Banner bannerShoppingHomeLayout;
    @BindView(R.id.recycle_navigation_home_shopping)
    RecyclerView recycleNavigationHomeShopping;
    @BindView(R.id.tv_check_all)
    TextView tvCheckAll;
    @BindView(R.id.recycle_integral_shopping)
    RecyclerView recycleIntegralShopping;
    @BindView(R.id.tv_all_goods)
    TextView tvAllGoods;
    @BindView(R.id.recycle_limit_home)
    RecyclerView recycleLimitHome;
    @BindView(R.id.vp_shopping_home)
    ViewPager vpShoppingHome;
    @BindView(R.id.tab_shopping_home)
    TabLayout tabShoppingHome;

    /**
     * Parallel lists: the title at index i labels the page fragment at index i; setTabTitle fills
     * both and setViewPager reads them when it builds the adapter.
     */
    private List<String> tabTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Index of the page shown in the pager, kept current by the page change listener and sent in
     * the refresh event, e.g. "shop_2" while the third tab is shown.
     */
    int pagePosition = 0;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_home_shopping;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber below receives events
        // for the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
        home_shopping_appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An expanded app bar reports offset 0 and a collapsing one a negative offset, so
                // pull-to-refresh can only start when the header is fully visible, not while the
                // user scrolls the content back up.
                if (verticalOffset >= 0)
                    mSwipeRefresh.setEnabled(true);
                else
                    mSwipeRefresh.setEnabled(false);
            }
        });
        vpShoppingHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                pagePosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        Log.e("==>isRefresh", isRefresh + "");
        // Posts on the same tag the subscriber below listens on; that subscriber ignores this
        // message because it acts only on "finishRefresh".
        if (isRefresh)
            EventBus.getDefault().post("shop_" + pagePosition, "EVENT_START");
    }

    @Subscriber(tag = "EVENT_START")
    public void finishRefresh_(String s) {
        // Every other string on the "EVENT_START" tag is ignored, including this fragment's own
        // "shop_N" posts, so only an explicit "finishRefresh" reply ends the refresh.
        if (s.equals("finishRefresh"))
            finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        // If building the JSON fails, the request goes out with an empty parameter string.
        String params = "";
        try {
            params = new JsonBuilder().put("scene_id", 6).build();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The banner request and the store index request do not wait for each other, so either
        // section can fill without the other.
        OKHttpUtils.getInstance().getRequest("/app/ad/getBanner", params, new RequestCallback() {
            @Override
            public void onError(int i, String s) {
                // Only a failed banner request shows the empty state; a failed index request is
                // just logged.
                showNotData();
            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONArray array = jsonObject.getJSONArray("list");
                    // An empty list leaves the banner unset rather than starting it with no
                    // images.
                    if (!JsonUtil.jsonArrayIsEmpty(array)) {
                        setBannerCateGory(array);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        OKHttpUtils.getInstance().getRequest("/app/litestoregoods/index", "", new RequestCallback() {
            @Override
            public void onError(int i, String s) {
                NLog.e("==>SHOPPING_HOME_DATA", "onError: " + s);
            }

            @Override
            public void onSuccess(String data) {
                ShoppingHomeBean bean = JsonUtil.parseJsonToBean(data, ShoppingHomeBean.class);

                //设置导航数据
                List<CategoryListDTO> categoryList = bean.getCategoryList();
                setNavigationData(categoryList);

                //积分兑换数据
                List<GoodslistDTO> jifenlist = bean.getJifenlist();
                setIntegralShopping(jifenlist);

                //限时抢购
                List<GoodslistDTO> discountList = bean.getDiscountList();
                setDiscountList(discountList);

                // Tabs are built after the three sections, and the pager only after the tabs,
                // because setViewPager reads the fragment list and the titles when it creates the
                // adapter.
                setTabTitle(categoryList);
                setViewPager();
            }
        });
    }

    private void setViewPager() {
        // The adapter gets an array copy of the page fragments, so fragments added to the list
        // afterwards are not seen by it.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragments.toArray(new Fragment[fragments.size()]), tabTitle);
        // Links the tabs and the pager, so selecting a tab changes the page and swiping a page
        // changes the selected tab.
        tabShoppingHome.setupWithViewPager(vpShoppingHome);
        vpShoppingHome.setAdapter(adapter);
        // Setting the off-screen limit to the page count keeps every category page alive once it
        // is created; with 5 categories the limit is 5.
        vpShoppingHome.setOffscreenPageLimit(fragments.size());
    }

    private void setTabTitle(List<CategoryListDTO> categoryList) {
        for (CategoryListDTO dtos : categoryList) {
            tabTitle.add(dtos.getName());
            // One goods-list page per category, created from that category's id.
            fragments.add(GoodsListFragment.newIntent(dtos.getId()));
        }
    }

    private void setDiscountList(List<GoodslistDTO> discountList) {
        recycleLimitHome.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        DiscountGoodsAdapter adapter = new DiscountGoodsAdapter(requireContext(), discountList, R.layout.item_discount_goods_home_shopping);
        recycleLimitHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The click position indexes the same list the adapter was built from, so the id
                // passed on belongs to the tapped item.
                startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("id", discountList.get(position).getGoodsId()));
            }
        });

    }

    private void setNavigationData(List<CategoryListDTO> categoryList) {
        final List<CategoryListDTO> list = new ArrayList<>();

        // Only the first seven categories are kept; the loop still walks the rest but adds none of
        // them.
        for (CategoryListDTO categoryListDTO : categoryList)
            if (list.size() < 7) list.add(categoryListDTO);

        // A category with id -1 is added as the last cell, so the grid shows at most eight cells,
        // two rows of four. With 10 categories it shows 7 plus this one; with 3 it shows 4 cells
        // in one row.
        CategoryListDTO dto = new CategoryListDTO();
        dto.setId(-1);
        list.add(dto);
        recycleNavigationHomeShopping.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        ShoppingHomeAdapter adapter = new ShoppingHomeAdapter(requireContext(), list, R.layout.item_navigation_home_shopping);
        recycleNavigationHomeShopping.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The tapped category's id goes to the list screen as "type"; the appended last
                // cell sends -1.
                startActivity(new Intent(getActivity(), GoodsListActivity.class).putExtra("type", list.get(position).getId()));
            }
        });
    }

    private void setIntegralShopping(final List<GoodslistDTO> jifenlist) {
        recycleIntegralShopping.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        IntegralShoppingAdapter adapter = new IntegralShoppingAdapter(requireContext(), jifenlist, R.layout.item_integral_home_shopping);
        recycleIntegralShopping.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("id", jifenlist.get(position).getGoodsId()));
            }
        });
    }

    /**
     * Banner link per image, at the same index as the image list given to the banner, so a click
     * position maps straight to its link.
     */
    private List<String> linkList = new ArrayList<>();

    /**
     * The outline and clipping calls below need API 21.
     */
    @SuppressLint("NewApi")
    private void setBannerCateGory(JSONArray array) {
        // Cleared before refilling so its indexes keep matching the newly loaded images.
        linkList.clear();
        final List<String> images = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // A missing "img" or "link" key gives an empty string through optString, so both lists
            // stay the same length.
            images.add(array.optJSONObject(i).optString("img"));
            linkList.add(array.optJSONObject(i).optString("link"));
        }
        bannerShoppingHomeLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds all four corners with a 30-pixel radius; because clipping is switched on,
                // the banner images are drawn inside that shape.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        bannerShoppingHomeLayout.setClipToOutline(true);
        // Pages advance every 3000 milliseconds, and taps come back to this fragment through
        // OnBannerClick.
        bannerShoppingHomeLayout.setImages(images).setIndicatorGravity(6).setBannerStyle(1).setDelayTime(3000).setImageLoader(new ShopHomeGlideImageLoader()).setOnBannerListener(this).start();

    }

    @Override
    public void OnBannerClick(int position) {
        // A banner whose link is empty opens nothing when tapped.
        if (!TextUtils.isEmpty(linkList.get(position))) {
            startActivity(new Intent(getActivity(), AdvertiseActivity.class).putExtra("link", linkList.get(position)));
        }
    }

    /**
     * Handles the four clickable header views by id; tv_all_goods opens the list screen with type
     * 0, whereas the category cells pass their own ids.
     */
    @OnClick({R.id.tv_home_search, R.id.tv_all_goods, R.id.tv_check_all, R.id.but_open_shop_cart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home_search:
                startActivity(new Intent(getActivity(), GoodsSearchActivity.class));
                break;
            case R.id.tv_check_all:
                startActivity(new Intent(getActivity(), PointsMallActivity.class));
                break;
            case R.id.but_open_shop_cart:
                startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                break;
            case R.id.tv_all_goods:
                startActivity(new Intent(getActivity(), GoodsListActivity.class).putExtra("type", 0));
                break;
        }
    }
}
