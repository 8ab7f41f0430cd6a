/*
 * Looks up the fragment's home-screen views in the source, stores them in the target fragment's
 * fields and sends taps on six of them to the fragment's single onClick. The base binding runs
 * first in both the constructor and unbind, and each view that gets a listener is also kept in a
 * private field so unbind can detach it later. Views that only need a typed field go through one
 * lookup-and-cast call. unbind reverses the work: it nulls every field it filled, then clears and
 * drops each stored listener view.
 */
package com.valtefen.chatlive.ui.home_doctor;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewHomeDoctorFragment_ViewBinding<T extends NewHomeDoctorFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Each of these six fields holds a view that has a click listener, so that unbind can remove the
   * listener; the digits in the names are used only as written.
   */
  private View view2131298520;

  private View view2131296549;

  private View view2131298335;

  private View view2131298347;

  private View view2131298391;

  private View view2131298314;

  /**
   * Lookups happen in layout-independent order, and each one fails if its id is missing from the
   * source, so the layout must contain every id listed here.
   */
  public NewHomeDoctorFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The description string names both the field and the click method, so a failed lookup reports
    // which binding broke.
    view = finder.findRequiredView(source, R.id.tv_home_search, "field 'tvHomeSearch' and method 'onClick'");
    target.tvHomeSearch = finder.castView(view, R.id.tv_home_search, "field 'tvHomeSearch'", TextView.class);
    view2131298520 = view;
    // The debouncing listener ignores repeat taps that come too quickly, and it passes the tapped
    // view on so that target.onClick can tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.but_open_shop_cart, "field 'butOpenShopCart' and method 'onClick'");
    target.butOpenShopCart = finder.castView(view, R.id.but_open_shop_cart, "field 'butOpenShopCart'", TextView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no taps, so findRequiredViewAsType does the lookup and the cast in one step
    // and no view reference is kept.
    target.doctorHomeGrid = finder.findRequiredViewAsType(source, R.id.doctor_home_grid, "field 'doctorHomeGrid'", GridView.class);
    target.rvDepartment = finder.findRequiredViewAsType(source, R.id.rvDepartment, "field 'rvDepartment'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tvComplex, "field 'tvComplex' and method 'onClick'");
    target.tvComplex = finder.castView(view, R.id.tvComplex, "field 'tvComplex'", TextView.class);
    view2131298335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDepartment, "field 'tvDepartment' and method 'onClick'");
    target.tvDepartment = finder.castView(view, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    view2131298347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvJob, "field 'tvJob' and method 'onClick'");
    target.tvJob = finder.castView(view, R.id.tvJob, "field 'tvJob'", TextView.class);
    view2131298391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onClick'");
    target.tvArea = finder.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    view2131298314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups fill the list, refresh, empty-state and layout containers that the
    // fragment drives itself.
    target.doctorHomeRecycle = finder.findRequiredViewAsType(source, R.id.doctor_home_recycle, "field 'doctorHomeRecycle'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.clType = finder.findRequiredViewAsType(source, R.id.clType, "field 'clType'", ConstraintLayout.class);
    target.appBar = finder.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.coordLayout = finder.findRequiredViewAsType(source, R.id.coordLayout, "field 'coordLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Nulling the fields stops the fragment from holding views once they are released.
    target.tvHomeSearch = null;
    target.butOpenShopCart = null;
    target.doctorHomeGrid = null;
    target.rvDepartment = null;
    target.tvComplex = null;
    target.tvDepartment = null;
    target.tvJob = null;
    target.tvArea = null;
    target.doctorHomeRecycle = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.clType = null;
    target.appBar = null;
    target.coordLayout = null;

    // Each listener refers back to the target, so it is detached before the view reference is
    // dropped; the order matches the constructor.
    view2131298520.setOnClickListener(null);
    view2131298520 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131298335.setOnClickListener(null);
    view2131298335 = null;
    view2131298347.setOnClickListener(null);
    view2131298347 = null;
    view2131298391.setOnClickListener(null);
    view2131298391 = null;
    view2131298314.setOnClickListener(null);
    view2131298314 = null;
  }
}
