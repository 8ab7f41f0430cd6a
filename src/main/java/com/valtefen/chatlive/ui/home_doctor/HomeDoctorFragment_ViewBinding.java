/*
 * Binds a HomeDoctorFragment's views when constructed and releases them on unbind. The constructor
 * lets the base binding run first, then looks up the search text view, stores it on the target and
 * in viewTvHomeSearch, and routes its clicks through a debouncing listener to target.onClick. The
 * other four views are looked up as required views of fixed types. unbind reverses this, so it
 * should be called once, after construction.
 */
package com.valtefen.chatlive.ui.home_doctor;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.fragment.BaseFragment_ViewBinding;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

public class HomeDoctorFragment_ViewBinding<T extends HomeDoctorFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View viewTvHomeSearch;

  public HomeDoctorFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_home_search, "field 'tv_home_search' and method 'onClick'");
    target.tv_home_search = finder.castView(view, R.id.tv_home_search, "field 'tv_home_search'", TextView.class);
    viewTvHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.doctor_home_grid = finder.findRequiredViewAsType(source, R.id.doctor_home_grid, "field 'doctor_home_grid'", GridView.class);
    target.tab_doctor_home = finder.findRequiredViewAsType(source, R.id.tab_doctor_home, "field 'tab_doctor_home'", TabLayout.class);
    // The field name and the view id differ here: home_doctor_swip is read from
    // R.id.swipe_refresh.
    target.home_doctor_swip = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'home_doctor_swip'", VerticalSwipeRefreshLayout.class);
    target.doctor_home_recycle = finder.findRequiredViewAsType(source, R.id.doctor_home_recycle, "field 'doctor_home_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A local reference is kept so the target's fields can still be cleared after super.unbind
    // runs.
    T target = this.target;

    super.unbind();

    target.tv_home_search = null;
    target.doctor_home_grid = null;
    target.tab_doctor_home = null;
    target.home_doctor_swip = null;
    target.doctor_home_recycle = null;

    viewTvHomeSearch.setOnClickListener(null);
    viewTvHomeSearch = null;
  }
}
