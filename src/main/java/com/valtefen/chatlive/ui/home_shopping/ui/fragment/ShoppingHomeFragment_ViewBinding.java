/*
 * Looks up each view the shop home fragment marks with @BindView, stores it in the matching field,
 * and routes clicks on the four clickable views to the fragment's onClick. The base class binding
 * runs first, both in the constructor and in unbind. This class keeps its own references to the
 * clickable views only so that unbind can remove their listeners after the fragment's fields are
 * cleared.
 */
package com.valtefen.chatlive.ui.home_shopping.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.fragment.BaseFragment_ViewBinding;
import com.youth.banner_lod.Banner;

public class ShoppingHomeFragment_ViewBinding<T extends ShoppingHomeFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Held so unbind can detach the listener on this view; the fragment's own field for it is
     * nulled separately.
     */
    private View tvHomeSearchView;
    private View butOpenShopCartView;
    private View tvCheckAllView;
    private View tvAllGoodsView;

    public ShoppingHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView throws with this description when the layout lacks the id; the text names
    // both the field and the method that depend on the view.
    view = finder.findRequiredView(source, R.id.tv_home_search, "field 'tv_home_search' and method 'onClick'");
    target.tv_home_search = finder.castView(view, R.id.tv_home_search, "field 'tv_home_search'", TextView.class);
    tvHomeSearchView = view;
    // Each click goes through a debouncing listener, which drops repeat clicks that arrive before
    // the previous one is handled. It then reaches the fragment's single onClick, which branches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.but_open_shop_cart, "field 'but_open_shop_cart' and method 'onClick'");
    target.but_open_shop_cart = finder.castView(view, R.id.but_open_shop_cart, "field 'but_open_shop_cart'", ImageButton.class);
    butOpenShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast to their field type in one step.
    target.home_shopping_appbarLayout = finder.findRequiredViewAsType(source, R.id.home_shopping_appbarLayout, "field 'home_shopping_appbarLayout'", AppBarLayout.class);
    target.bannerShoppingHomeLayout = finder.findRequiredViewAsType(source, R.id.banner_shopping_home_layout, "field 'bannerShoppingHomeLayout'", Banner.class);
    target.recycleNavigationHomeShopping = finder.findRequiredViewAsType(source, R.id.recycle_navigation_home_shopping, "field 'recycleNavigationHomeShopping'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_check_all, "field 'tvCheckAll' and method 'onClick'");
    target.tvCheckAll = finder.castView(view, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
    tvCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleIntegralShopping = finder.findRequiredViewAsType(source, R.id.recycle_integral_shopping, "field 'recycleIntegralShopping'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_all_goods, "field 'tvAllGoods' and method 'onClick'");
    target.tvAllGoods = finder.castView(view, R.id.tv_all_goods, "field 'tvAllGoods'", TextView.class);
    tvAllGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleLimitHome = finder.findRequiredViewAsType(source, R.id.recycle_limit_home, "field 'recycleLimitHome'", RecyclerView.class);
    target.vpShoppingHome = finder.findRequiredViewAsType(source, R.id.vp_shopping_home, "field 'vpShoppingHome'", ViewPager.class);
    target.tabShoppingHome = finder.findRequiredViewAsType(source, R.id.tab_shopping_home, "field 'tabShoppingHome'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The base class unbinds first; this class then clears its own fields and listeners.
    super.unbind();

    // Clearing these fields drops the fragment's references to the destroyed view tree, so any
    // access to them after unbind sees null.
    target.tv_home_search = null;
    target.but_open_shop_cart = null;
    target.home_shopping_appbarLayout = null;
    target.bannerShoppingHomeLayout = null;
    target.recycleNavigationHomeShopping = null;
    target.tvCheckAll = null;
    target.recycleIntegralShopping = null;
    target.tvAllGoods = null;
    target.recycleLimitHome = null;
    target.vpShoppingHome = null;
    target.tabShoppingHome = null;

    // Listeners are removed from the stored views so those views no longer call into the fragment.
    tvHomeSearchView.setOnClickListener(null);
    tvHomeSearchView = null;
    butOpenShopCartView.setOnClickListener(null);
    butOpenShopCartView = null;
    tvCheckAllView.setOnClickListener(null);
    tvCheckAllView = null;
    tvAllGoodsView.setOnClickListener(null);
    tvAllGoodsView = null;
  }
}
