package com.valtefen.chatlive.ui.home_shopping.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.activity.HomeActivity;
import com.valtefen.chatlive.ui.home_myself.activity.ShoppingCartActivity;
import com.valtefen.chatlive.ui.home_shopping.activity.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;

public class ShoppingHomeFragmentTest extends AppTestCase {

    /**
     * The shop tab shows the categories, the points and flash-sale goods and, per category, a page of its goods;
     * a goods opens its detail by id, the cart button opens the cart.
     */
    @Test
    public void showsTheShopAndOpensGoods() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tab 3 is the shop, and its fragment goes under the tag "F_4".
        home.mTabbar.setSelectTab(3);
        // Three rows on the first page means its goods are in.
        waitUntil(() -> page(home) != null && page(home).getChildCount() == 3);
        View shop = home.getSupportFragmentManager().findFragmentByTag("F_4").getView();
        RecyclerView page = page(home);

        List<String> texts = Screens.texts(shop);
        // Texts below the shop's root carry the "- " mark of Screens.texts.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("- 代餐", "- 更多", "- 跳绳", "- 390积分",
                "- 智能体脂秤", "- 燕麦代餐奶昔", "- 魔芋代餐面", "- 全麦饼干", "- 月销3300")));
        assertFalse(texts.contains("暂无数据"));
        assertEquals(4, ((ViewPager) shop.findViewById(R.id.vp_shopping_home)).getAdapter().getCount());

        // The third row is goods 11.
        page.getChildAt(2).performClick();
        GoodsDetailActivity detail = Screens.next(home);
        assertEquals(11, detail.getIntent().getIntExtra("id", 0));
        shop.findViewById(R.id.but_open_shop_cart).performClick();
        assertTrue(Screens.next(home) instanceof ShoppingCartActivity);
    }

    /** A pull on the shop reloads the category page shown (the second), none other, and the spinner stops. */
    @Test
    public void pullToRefreshReloadsThePageShown() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mTabbar.setSelectTab(3);
        waitUntil(() -> page(home) != null && page(home).getChildCount() == 3);
        ShoppingHomeFragment shop = (ShoppingHomeFragment) home.getSupportFragmentManager().findFragmentByTag("F_4");
        ViewPager pager = shop.getView().findViewById(R.id.vp_shopping_home);
        // The second page is shown before the pull, so only its reload is expected.
        pager.setCurrentItem(1);
        int[] reloads = new int[pager.getAdapter().getCount()];
        for (int i = 0; i < reloads.length; i++) {
            int index = i;
            // FragmentPagerAdapter's tag for page i; only that adapter type tags its pages this
            // way.
            android.support.v4.app.Fragment goods = shop.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
            ((RecyclerView) goods.getView().findViewById(R.id.shop_list_recycle)).getAdapter().registerAdapterDataObserver(
                    new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onChanged() {
                            reloads[index]++;
                        }
                    });
        }

        pull(shop.mSwipeRefresh);
        // Both the page's reload and the spinner's stop are waited for.
        waitUntil(() -> reloads[1] > 0 && !shop.mSwipeRefresh.isRefreshing());
        assertEquals("[0, 1, 0, 0]", java.util.Arrays.toString(reloads));
    }

    /**
     * A finished pull: the layout hands it to its listener when its spinner's view animation ends, which takes
     * frames that Robolectric does not draw, so the listener is called as the layout would call it.
     */
    private static void pull(SwipeRefreshLayout layout) {
        try {
            // Read by reflection, because the layout has no getter for its listener.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // setRefreshing(true) does not call the listener. It only starts the spinner a real
            // pull would leave running, so that its stop can be checked.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The goods list of the category page shown first. */
    private static RecyclerView page(HomeActivity home) {
        android.support.v4.app.Fragment shop = home.getSupportFragmentManager().findFragmentByTag("F_4");
        // Null until the shop fragment is added and has a view; findViewById gives the first such
        // list in the tree.
        return shop == null || shop.getView() == null ? null : (RecyclerView) shop.getView().findViewById(R.id.shop_list_recycle);
    }
}
