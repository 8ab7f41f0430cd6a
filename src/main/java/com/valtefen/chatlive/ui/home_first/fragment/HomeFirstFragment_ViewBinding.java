/*
 * Connects HomeFirstFragment's view fields to views in source and routes clicks from nineteen of
 * them to the fragment's onClick. The constructor lets BaseFragment_ViewBinding bind first, then
 * looks up each id and casts it to the field's type; a missing or mistyped view stops construction
 * with an exception naming the field. Each clickable view is also kept in a private field here so
 * unbind can detach its listener. unbind clears all 49 fragment fields it set, then removes those
 * listeners, so the views no longer hold listeners that reach the fragment.
 */
package com.valtefen.chatlive.ui.home_first.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner_lod.Banner;

public class HomeFirstFragment_ViewBinding<T extends HomeFirstFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * These nineteen fields hold the views that got click listeners, kept only so unbind can remove
   * them after it has already nulled the fragment's matching fields.
   */
  private View homeSearchBound;
  private View shopCartBound;
  private View weightAddBound;
  private View llWeightBound;
  private View clLeftBound;
  private View clRightTopBound;
  private View clRightBottomBound;
  private View rlStepBound;
  private View clStepBound;
  private View clClockBound;
  private View rlClockBound;
  private View clIntegralBound;
  private View rlIntegralBound;
  private View clChangeBound;
  private View rlChangeBound;
  private View tvWenBound;
  private View tvJianBound;
  private View tvShopBound;
  private View tvLiveBound;

  /**
   * target is final because every anonymous listener below captures it to call onClick; finder
   * turns each failed lookup into an exception naming the field.
   */
  public HomeFirstFragment_ViewBinding(final T target, Finder finder, Object source) {
    // The base binding finishes before any lookup here, so its fields are set before the
    // fragment's.
    super(target, finder, source);

    // One local reused for every clickable view: it holds the raw found view until it is cast into
    // the fragment field and copied into its Bound field.
    View view;
    // The description names both the field and onClick, so an error for a missing id mentions
    // everything that depends on it.
    view = finder.findRequiredView(source, R.id.tv_home_search, "field 'tv_home_search' and method 'onClick'");
    // castView checks the found view against TextView and fails with the field name if it is
    // another type.
    target.tv_home_search = finder.castView(view, R.id.tv_home_search, "field 'tv_home_search'", TextView.class);
    // Kept here rather than read back from target, since unbind nulls target.tv_home_search before
    // it removes the listener.
    homeSearchBound = view;
    // DebouncingOnClickListener drops rapid repeated clicks and forwards one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tapped view, so onClick receives the same object stored in tv_home_search.
        target.onClick(v);
      }
    });
    // Same find, cast, remember and attach steps as the search field; only the cast type changes,
    // here to ImageButton.
    view = finder.findRequiredView(source, R.id.but_open_shop_cart, "field 'but_open_shop_cart' and method 'onClick'");
    target.but_open_shop_cart = finder.castView(view, R.id.but_open_shop_cart, "field 'but_open_shop_cart'", ImageButton.class);
    shopCartBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.home_weight_add, "field 'home_weight_add' and method 'onClick'");
    target.home_weight_add = finder.castView(view, R.id.home_weight_add, "field 'home_weight_add'", RelativeLayout.class);
    weightAddBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llWeight is cast to ConstraintLayout, so the layout must declare that id on a
    // ConstraintLayout or construction fails.
    view = finder.findRequiredView(source, R.id.llWeight, "field 'llWeight' and method 'onClick'");
    target.llWeight = finder.castView(view, R.id.llWeight, "field 'llWeight'", ConstraintLayout.class);
    llWeightBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to refreshLayout the views are only bound, not clickable, so
    // findRequiredViewAsType does lookup and cast in one step and no Bound field is needed.
    target.home_zuori_tv = finder.findRequiredViewAsType(source, R.id.home_zuori_tv, "field 'home_zuori_tv'", TextView.class);
    target.appbar_first_home = finder.findRequiredViewAsType(source, R.id.appbar_first_home, "field 'appbar_first_home'", AppBarLayout.class);
    target.include_first_health_nodata = finder.findRequiredViewAsType(source, R.id.include_first_health_nodata, "field 'include_first_health_nodata'", TextView.class);
    target.home_weight_tv_int = finder.findRequiredViewAsType(source, R.id.home_weight_tv_int, "field 'home_weight_tv_int'", TextView.class);
    target.home_weight_tv_flot = finder.findRequiredViewAsType(source, R.id.home_weight_tv_flot, "field 'home_weight_tv_flot'", TextView.class);
    target.home_weight_tv_bmi01 = finder.findRequiredViewAsType(source, R.id.home_weight_tv_bmi01, "field 'home_weight_tv_bmi01'", TextView.class);
    target.home_weight_bmi_iv = finder.findRequiredViewAsType(source, R.id.home_weight_bmi_iv, "field 'home_weight_bmi_iv'", ImageView.class);
    target.home_weight_tv_bmi02 = finder.findRequiredViewAsType(source, R.id.home_weight_tv_bmi02, "field 'home_weight_tv_bmi02'", TextView.class);
    target.home_weight_tv_weight01 = finder.findRequiredViewAsType(source, R.id.home_weight_tv_weight01, "field 'home_weight_tv_weight01'", TextView.class);
    target.home_weight_weight_iv = finder.findRequiredViewAsType(source, R.id.home_weight_weight_iv, "field 'home_weight_weight_iv'", ImageView.class);
    target.home_grid = finder.findRequiredViewAsType(source, R.id.home_grid, "field 'home_grid'", GridView.class);
    // The field name differs from the id banner_shopping_home_layout; the error text quotes the
    // field name.
    target.bannerShoppingHomeLayout = finder.findRequiredViewAsType(source, R.id.banner_shopping_home_layout, "field 'bannerShoppingHomeLayout'", Banner.class);
    target.home_doctor_recycle = finder.findRequiredViewAsType(source, R.id.home_doctor_recycle, "field 'home_doctor_recycle'", RecyclerView.class);
    target.home_shopping_recycle = finder.findRequiredViewAsType(source, R.id.home_shopping_recycle, "field 'home_shopping_recycle'", RecyclerView.class);
    target.home_artical_recycle = finder.findRequiredViewAsType(source, R.id.home_artical_recycle, "field 'home_artical_recycle'", RecyclerView.class);
    target.vp_first_home = finder.findRequiredViewAsType(source, R.id.vp_first_home, "field 'vp_first_home'", ViewPager.class);
    target.tab_first_home = finder.findRequiredViewAsType(source, R.id.tab_first_home, "field 'tab_first_home'", TabLayout.class);
    target.home_all_doctor_rl = finder.findRequiredViewAsType(source, R.id.home_all_doctor_rl, "field 'home_all_doctor_rl'", RelativeLayout.class);
    target.home_all_shopping_rl = finder.findRequiredViewAsType(source, R.id.home_all_shopping_rl, "field 'home_all_shopping_rl'", RelativeLayout.class);
    // The cast to SmartRefreshLayout passes only if the layout uses that class for this id.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The three cl panels are ConstraintLayouts sent to the same onClick as the header controls.
    view = finder.findRequiredView(source, R.id.clLeft, "field 'clLeft' and method 'onClick'");
    target.clLeft = finder.castView(view, R.id.clLeft, "field 'clLeft'", ConstraintLayout.class);
    clLeftBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.clRightTop, "field 'clRightTop' and method 'onClick'");
    target.clRightTop = finder.castView(view, R.id.clRightTop, "field 'clRightTop'", ConstraintLayout.class);
    clRightTopBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.clRightBottom, "field 'clRightBottom' and method 'onClick'");
    target.clRightBottom = finder.castView(view, R.id.clRightBottom, "field 'clRightBottom'", ConstraintLayout.class);
    clRightBottomBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Another run of display-only views bound without listeners, ending at tvClock.
    target.ivHealth = finder.findRequiredViewAsType(source, R.id.ivHealth, "field 'ivHealth'", ImageView.class);
    target.tvThin = finder.findRequiredViewAsType(source, R.id.tvThin, "field 'tvThin'", TextView.class);
    target.tvNormal = finder.findRequiredViewAsType(source, R.id.tvNormal, "field 'tvNormal'", TextView.class);
    target.tvLight = finder.findRequiredViewAsType(source, R.id.tvLight, "field 'tvLight'", TextView.class);
    target.tvFat = finder.findRequiredViewAsType(source, R.id.tvFat, "field 'tvFat'", TextView.class);
    target.tvPole = finder.findRequiredViewAsType(source, R.id.tvPole, "field 'tvPole'", TextView.class);
    target.tvStep = finder.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    target.ivStep = finder.findRequiredViewAsType(source, R.id.ivStep, "field 'ivStep'", ImageView.class);
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.tvClock = finder.findRequiredViewAsType(source, R.id.tvClock, "field 'tvClock'", TextView.class);
    // rlStep and clStep are separate click targets, a RelativeLayout and a ConstraintLayout; both
    // reach onClick, which gets the tapped view as its argument.
    view = finder.findRequiredView(source, R.id.rlStep, "field 'rlStep' and method 'onClick'");
    target.rlStep = finder.castView(view, R.id.rlStep, "field 'rlStep'", RelativeLayout.class);
    rlStepBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.clStep, "field 'clStep' and method 'onClick'");
    target.clStep = finder.castView(view, R.id.clStep, "field 'clStep'", ConstraintLayout.class);
    clStepBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // clClock and rlClock follow the same pairing as the step views.
    view = finder.findRequiredView(source, R.id.clClock, "field 'clClock' and method 'onClick'");
    target.clClock = finder.castView(view, R.id.clClock, "field 'clClock'", ConstraintLayout.class);
    clClockBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlClock, "field 'rlClock' and method 'onClick'");
    target.rlClock = finder.castView(view, R.id.rlClock, "field 'rlClock'", RelativeLayout.class);
    rlClockBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The integral views repeat that pairing.
    view = finder.findRequiredView(source, R.id.clIntegral, "field 'clIntegral' and method 'onClick'");
    target.clIntegral = finder.castView(view, R.id.clIntegral, "field 'clIntegral'", ConstraintLayout.class);
    clIntegralBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlIntegral, "field 'rlIntegral' and method 'onClick'");
    target.rlIntegral = finder.castView(view, R.id.rlIntegral, "field 'rlIntegral'", RelativeLayout.class);
    rlIntegralBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // So do the change views, ConstraintLayout first, then RelativeLayout.
    view = finder.findRequiredView(source, R.id.clChange, "field 'clChange' and method 'onClick'");
    target.clChange = finder.castView(view, R.id.clChange, "field 'clChange'", ConstraintLayout.class);
    clChangeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlChange, "field 'rlChange' and method 'onClick'");
    target.rlChange = finder.castView(view, R.id.rlChange, "field 'rlChange'", RelativeLayout.class);
    rlChangeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last four clickable views are TextViews; if any is missing, construction fails with
    // every earlier field of the fragment already set.
    view = finder.findRequiredView(source, R.id.tvWen, "field 'tvWen' and method 'onClick'");
    target.tvWen = finder.castView(view, R.id.tvWen, "field 'tvWen'", TextView.class);
    tvWenBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvJian, "field 'tvJian' and method 'onClick'");
    target.tvJian = finder.castView(view, R.id.tvJian, "field 'tvJian'", TextView.class);
    tvJianBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvShop, "field 'tvShop' and method 'onClick'");
    target.tvShop = finder.castView(view, R.id.tvShop, "field 'tvShop'", TextView.class);
    tvShopBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvLive, "field 'tvLive' and method 'onClick'");
    target.tvLive = finder.castView(view, R.id.tvLive, "field 'tvLive'", TextView.class);
    tvLiveBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the base bindings first, then this class's 49 fragment fields, then the nineteen
   * listeners; there is no null check before the fields are cleared.
   */
  @Override
  public void unbind() {
    // Read before super.unbind() so this method still has the fragment to clear even if the base
    // unbind resets the shared target field.
    T target = this.target;
    super.unbind();

    // Nulling each field drops the fragment's hold on that view, so a fragment that outlives its
    // views does not keep them through these fields.
    target.tv_home_search = null;
    target.but_open_shop_cart = null;
    target.home_weight_add = null;
    target.llWeight = null;
    target.home_zuori_tv = null;
    target.appbar_first_home = null;
    target.include_first_health_nodata = null;
    target.home_weight_tv_int = null;
    target.home_weight_tv_flot = null;
    target.home_weight_tv_bmi01 = null;
    target.home_weight_bmi_iv = null;
    target.home_weight_tv_bmi02 = null;
    target.home_weight_tv_weight01 = null;
    target.home_weight_weight_iv = null;
    target.home_grid = null;
    target.bannerShoppingHomeLayout = null;
    target.home_doctor_recycle = null;
    target.home_shopping_recycle = null;
    target.home_artical_recycle = null;
    target.vp_first_home = null;
    target.tab_first_home = null;
    target.home_all_doctor_rl = null;
    target.home_all_shopping_rl = null;
    target.refreshLayout = null;
    target.clLeft = null;
    target.clRightTop = null;
    target.clRightBottom = null;
    target.ivHealth = null;
    target.tvThin = null;
    target.tvNormal = null;
    target.tvLight = null;
    target.tvFat = null;
    target.tvPole = null;
    target.tvStep = null;
    target.ivStep = null;
    target.tvIntegral = null;
    target.tvClock = null;
    target.rlStep = null;
    target.clStep = null;
    target.clClock = null;
    target.rlClock = null;
    target.clIntegral = null;
    target.rlIntegral = null;
    target.clChange = null;
    target.rlChange = null;
    target.tvWen = null;
    target.tvJian = null;
    target.tvShop = null;
    target.tvLive = null;

    // Removing each listener releases the anonymous object that captured target; clearing the
    // Bound field then leaves this binding holding no view.
    homeSearchBound.setOnClickListener(null);
    homeSearchBound = null;
    shopCartBound.setOnClickListener(null);
    shopCartBound = null;
    weightAddBound.setOnClickListener(null);
    weightAddBound = null;
    llWeightBound.setOnClickListener(null);
    llWeightBound = null;
    clLeftBound.setOnClickListener(null);
    clLeftBound = null;
    clRightTopBound.setOnClickListener(null);
    clRightTopBound = null;
    clRightBottomBound.setOnClickListener(null);
    clRightBottomBound = null;
    rlStepBound.setOnClickListener(null);
    rlStepBound = null;
    clStepBound.setOnClickListener(null);
    clStepBound = null;
    clClockBound.setOnClickListener(null);
    clClockBound = null;
    rlClockBound.setOnClickListener(null);
    rlClockBound = null;
    clIntegralBound.setOnClickListener(null);
    clIntegralBound = null;
    rlIntegralBound.setOnClickListener(null);
    rlIntegralBound = null;
    clChangeBound.setOnClickListener(null);
    clChangeBound = null;
    rlChangeBound.setOnClickListener(null);
    rlChangeBound = null;
    tvWenBound.setOnClickListener(null);
    tvWenBound = null;
    tvJianBound.setOnClickListener(null);
    tvJianBound = null;
    tvShopBound.setOnClickListener(null);
    tvShopBound = null;
    // tvLive is last; after this the binding keeps no views and no listeners.
    tvLiveBound.setOnClickListener(null);
    tvLiveBound = null;
  }
}
